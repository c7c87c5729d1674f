package com.soltara.plantidentify.kindwise.reminder

/**
 * Reference to the realm field `repeatCount` of [RealmReminder].
 */
internal object RealmReminderRepeatCountField {
    /**
     * Property reference, so renaming `repeatCount` also updates this reference at compile time.
     */
    val property = RealmReminder::repeatCount
}
