/*
 * Property reference with the same name and JVM signature as RealmIdFieldRef, reading and writing
 * realmId on RealmMushroomIdentityRecord, and failing the same way on wrong-typed receivers or
 * values.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmIdPrimaryKeyRef : MutablePropertyReference1Impl(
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
