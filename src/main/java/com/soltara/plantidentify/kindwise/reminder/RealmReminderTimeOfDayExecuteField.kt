package com.soltara.plantidentify.kindwise.reminder

/**
 * Reference to the realm field `timeOfDayExecute` of [RealmReminder].
 */
internal object RealmReminderTimeOfDayExecuteField {
    /**
     * Property reference, so renaming `timeOfDayExecute` also updates this reference at compile
     * time.
     */
    val property = RealmReminder::timeOfDayExecute
}
