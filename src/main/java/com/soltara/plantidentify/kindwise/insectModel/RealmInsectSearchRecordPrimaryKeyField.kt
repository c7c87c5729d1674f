/*
 * Exposes the realmId property of a RealmInsectSearchRecord as a mutable property reference,
 * serving the same property that RealmInsectSearchRecordRealmIdField reads and writes.
 */
package com.soltara.plantidentify.kindwise.insectModel

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accesses the primary key property in a Realm class.
 */
internal object RealmInsectSearchRecordPrimaryKeyField : MutablePropertyReference1Impl(
    RealmInsectSearchRecord::class.java,
    "realmId",
    "getRealmId()Lio/realm/kotlin/types/RealmUUID;",
    0
) {
    public override fun get(record: Any?): Any? = (record as RealmInsectSearchRecord).realmId
    /**
     * Only a non-null RealmUUID passes the cast, so null or any other value throws.
     */
    override fun set(record: Any?, value: Any?) { (record as RealmInsectSearchRecord).realmId = value as RealmUUID }
}
