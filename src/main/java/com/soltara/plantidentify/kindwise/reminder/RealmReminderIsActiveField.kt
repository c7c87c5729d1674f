package com.soltara.plantidentify.kindwise.reminder

/**
 * Reference to the realm field `isActive` of [RealmReminder].
 */
internal object RealmReminderIsActiveField {
    /**
     * Property reference, so renaming `isActive` also updates this reference at compile time.
     */
    val property = RealmReminder::isActive
}
