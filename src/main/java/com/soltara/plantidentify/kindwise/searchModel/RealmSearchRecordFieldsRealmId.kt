/*
 * Lets generic code read and write RealmSearchRecord.realmId through an untyped property
 * reference.
 */
package com.soltara.plantidentify.kindwise.searchModel

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object RealmSearchRecordFieldsRealmId : MutablePropertyReference1Impl(RealmSearchRecord::class, "realmId", "getRealmId()Lio/realm/kotlin/types/RealmUUID;") {
    @Suppress("UNCHECKED_CAST")
    override operator fun get(receiver: Any): Any? {
        return (receiver as RealmSearchRecord).realmId
    }

    /**
     * The non-null cast means null or a non-RealmUUID value throws, so the id cannot be cleared
     * here.
     */
    override operator fun set(receiver: Any, value: Any?) {
        (receiver as RealmSearchRecord).realmId = value as RealmUUID
    }
}
