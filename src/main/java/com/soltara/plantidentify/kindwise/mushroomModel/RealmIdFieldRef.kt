/*
 * Mutable property reference for RealmMushroomIdentityRecord.realmId; get and set cast the
 * receiver and value directly, so a receiver of another type or a non-RealmUUID value throws.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmIdFieldRef : MutablePropertyReference1Impl(
    RealmMushroomIdentityRecord::class,
    "realmId",
    "getRealmId()Lio/realm/kotlin/types/RealmUUID;"
) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as RealmMushroomIdentityRecord).realmId
    }

    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomIdentityRecord).realmId = value as RealmUUID
    }
}
