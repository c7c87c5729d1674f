/*
 * Exposes the realmId primary key of RealmSearchRecord as an untyped property reference, with get
 * and set matching RealmSearchRecordFieldsRealmId.
 */
package com.soltara.plantidentify.kindwise.searchModel

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object RealmSearchRecordPrimaryKeyRealmId : MutablePropertyReference1Impl(RealmSearchRecord::class, "realmId", "getRealmId()Lio/realm/kotlin/types/RealmUUID;") {
    @Suppress("UNCHECKED_CAST")
    override operator fun get(receiver: Any): Any? {
        return (receiver as RealmSearchRecord).realmId
    }

    /**
     * Null or a non-RealmUUID value fails the cast and throws.
     */
    override operator fun set(receiver: Any, value: Any?) {
        (receiver as RealmSearchRecord).realmId = value as RealmUUID
    }
}
