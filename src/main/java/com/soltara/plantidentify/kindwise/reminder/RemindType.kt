/*
 * Declares four reminder kinds, with ordinals from 0 for Watering to 3 for Rotating.
 */
package com.soltara.plantidentify.kindwise.reminder

enum class RemindType {
    Watering,
    Misting,
    Fertilizing,
    Rotating
}
