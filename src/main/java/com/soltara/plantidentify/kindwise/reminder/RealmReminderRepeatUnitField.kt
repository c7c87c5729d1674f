package com.soltara.plantidentify.kindwise.reminder

/**
 * Reference to the realm field `repeatUnit` of [RealmReminder].
 */
internal object RealmReminderRepeatUnitField {
    /**
     * Property reference, so renaming `repeatUnit` also updates this reference at compile time.
     */
    val property = RealmReminder::repeatUnit
}
