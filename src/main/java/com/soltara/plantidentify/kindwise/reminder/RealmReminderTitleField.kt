package com.soltara.plantidentify.kindwise.reminder

/**
 * Reference to the realm field `title` of [RealmReminder].
 */
internal object RealmReminderTitleField {
    /**
     * Property reference, so renaming `title` also updates this reference at compile time.
     */
    val property = RealmReminder::title
}
