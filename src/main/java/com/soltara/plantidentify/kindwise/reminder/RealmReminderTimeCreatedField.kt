package com.soltara.plantidentify.kindwise.reminder

/**
 * Reference to the realm field `timeCreated` of [RealmReminder].
 */
internal object RealmReminderTimeCreatedField {
    /**
     * Property reference, so renaming `timeCreated` also updates this reference at compile time.
     */
    val property = RealmReminder::timeCreated
}
