package com.soltara.plantidentify.kindwise.reminder

/**
 * Reference to the realm field `repeatFreq` of [RealmReminder].
 */
internal object RealmReminderRepeatFreqField {
    /**
     * Property reference, so renaming `repeatFreq` also updates this reference at compile time.
     */
    val property = RealmReminder::repeatFreq
}
