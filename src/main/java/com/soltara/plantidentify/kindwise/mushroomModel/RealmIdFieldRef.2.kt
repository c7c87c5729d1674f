/*
 * Singleton accessor that reads and writes realmId on a RealmMushroomSearchRecord passed in as an
 * untyped receiver.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.q_2

// Mutable property reference to RealmMushroomSearchRecord.realmId.
internal object RealmIdFieldRef : q_2(
    RealmMushroomSearchRecord::class.java,
    "realmId",
    "getRealmId()Lio/realm/kotlin/types/RealmUUID;"
) {
    /**
     * Returns the stored RealmUUID as is; a receiver of another type fails the cast.
     */
    override fun get(receiver: Any): Any? = (receiver as RealmMushroomSearchRecord).realmId
    /**
     * Null throws here, because the cast targets non-null RealmUUID.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmMushroomSearchRecord).realmId = value as RealmUUID
    }
}
