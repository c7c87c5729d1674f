package com.soltara.plantidentify.kindwise.reminder

/**
 * Reference to the realm field `realmId` of [RealmReminder].
 */
internal object RealmReminderRealmIdField {
    /**
     * Property reference, so renaming `realmId` also updates this reference at compile time.
     */
    val property = RealmReminder::realmId
}
