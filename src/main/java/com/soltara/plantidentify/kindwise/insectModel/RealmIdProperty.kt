/*
 * Wraps the realmId property of a record as a property reference with the JVM getter signature
 * getRealmId, reading and assigning it directly.
 */
package com.soltara.plantidentify.kindwise.insectModel

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for RealmInsectIdentityRecord.realmId
internal object RealmIdProperty : MutablePropertyReference1Impl(RealmInsectIdentityRecord::class.java, "realmId", "getRealmId()Lio/realm/kotlin/types/RealmUUID;", 0) {
    /**
     * Any receiver that is not a RealmInsectIdentityRecord throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectIdentityRecord).realmId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectIdentityRecord).realmId = value as RealmUUID
    }
}
