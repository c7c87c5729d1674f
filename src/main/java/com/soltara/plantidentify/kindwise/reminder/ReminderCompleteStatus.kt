/*
 * Declares four reminder states, with ordinals from 0 for Upcoming to 3 for Overdue.
 */
package com.soltara.plantidentify.kindwise.reminder

enum class ReminderCompleteStatus {
    Upcoming,
    Ongoing,
    Complete,
    Overdue
}
