package com.soltara.plantidentify.kindwise.reminder

/**
 * Reference to the realm field `avaUrl` of [RealmReminder].
 */
internal object RealmReminderAvaUrlField {
    /**
     * Property reference, so renaming `avaUrl` also updates this reference at compile time.
     */
    val property = RealmReminder::avaUrl
}
