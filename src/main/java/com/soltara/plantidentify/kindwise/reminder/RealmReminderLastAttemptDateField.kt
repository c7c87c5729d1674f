package com.soltara.plantidentify.kindwise.reminder

/**
 * Reference to the realm field `lastAttemptDate` of [RealmReminder].
 */
internal object RealmReminderLastAttemptDateField {
    /**
     * Property reference, so renaming `lastAttemptDate` also updates this reference at compile
     * time.
     */
    val property = RealmReminder::lastAttemptDate
}
