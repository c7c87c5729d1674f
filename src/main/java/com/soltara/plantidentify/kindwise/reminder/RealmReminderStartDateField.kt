package com.soltara.plantidentify.kindwise.reminder

/**
 * Reference to the realm field `startDate` of [RealmReminder].
 */
internal object RealmReminderStartDateField {
    /**
     * Property reference, so renaming `startDate` also updates this reference at compile time.
     */
    val property = RealmReminder::startDate
}
