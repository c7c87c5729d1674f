package com.soltara.plantidentify.kindwise.reminder

/**
 * Reference to the realm field `type` of [RealmReminder].
 */
internal object RealmReminderTypeField {
    /**
     * Property reference, so renaming `type` also updates this reference at compile time.
     */
    val property = RealmReminder::type
}
