/*
 * Exposes the realmId property of a RealmInsectSearchRecord as a mutable property reference; its
 * get and set act exactly like those of RealmInsectSearchRecordPrimaryKeyField.
 */
package com.soltara.plantidentify.kindwise.insectModel

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accesses a property in a Realm class.
 */
internal object RealmInsectSearchRecordRealmIdField : MutablePropertyReference1Impl(
    RealmInsectSearchRecord::class.java,
    "realmId",
    "getRealmId()Lio/realm/kotlin/types/RealmUUID;",
    0
) {
    public override fun get(record: Any?): Any? = (record as RealmInsectSearchRecord).realmId
    /**
     * Anything other than a RealmUUID, null included, makes the cast throw.
     */
    override fun set(record: Any?, value: Any?) { (record as RealmInsectSearchRecord).realmId = value as RealmUUID }
}
