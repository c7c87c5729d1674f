package com.soltara.plantidentify.kindwise.reminder

/**
 * Reference to the realm field `message` of [RealmReminder].
 */
internal object RealmReminderMessageField {
    /**
     * Property reference, so renaming `message` also updates this reference at compile time.
     */
    val property = RealmReminder::message
}
