package com.soltara.plantidentify.kindwise.reminder

/**
 * Reference to the realm field `plantName` of [RealmReminder].
 */
internal object RealmReminderPlantNameField {
    /**
     * Property reference, so renaming `plantName` also updates this reference at compile time.
     */
    val property = RealmReminder::plantName
}
