/*
 * Declares three interval units, with ordinals from 0 for Day to 2 for Month.
 */
package com.soltara.plantidentify.kindwise.reminder

enum class TimeUnit {
    Day,
    Week,
    Month
}
