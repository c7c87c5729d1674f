package com.soltara.plantidentify.kindwise.reminder

/**
 * Reference to the primary key field `realmId` of [RealmReminder].
 */
internal object RealmReminderPrimaryKeyField {
    /**
     * This points at the same property as RealmReminderRealmIdField, because `realmId` is also the
     * primary key.
     */
    val property = RealmReminder::realmId
}
