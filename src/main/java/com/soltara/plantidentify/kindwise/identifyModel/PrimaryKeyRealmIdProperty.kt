/*
 * Binds the RealmUUID realmId of RealmIdentityRecord to untyped get and set calls that cast the
 * receiver.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.q_2

internal object PrimaryKeyRealmIdProperty : q_2(RealmIdentityRecord::class.java, "realmId", "getRealmId()Lio/realm/kotlin/types/RealmUUID;") {
    override fun get(receiver: Any): Any = (receiver as RealmIdentityRecord).realmId
    /**
     * A null value, or any value that is not a RealmUUID, throws on this cast.
     */
    override fun set(receiver: Any, value: Any?) {
      (receiver as RealmIdentityRecord).realmId = value as RealmUUID
    }
}
