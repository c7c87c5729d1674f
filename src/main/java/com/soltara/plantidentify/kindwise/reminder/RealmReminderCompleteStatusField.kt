package com.soltara.plantidentify.kindwise.reminder

/**
 * Reference to the realm field `completeStatus` of [RealmReminder].
 */
internal object RealmReminderCompleteStatusField {
    /**
     * Property reference, so renaming `completeStatus` also updates this reference at compile
     * time.
     */
    val property = RealmReminder::completeStatus
}
