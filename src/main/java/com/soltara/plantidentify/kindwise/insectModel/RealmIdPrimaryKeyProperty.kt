/*
 * Gives reflective get and set access to the realmId of a RealmInsectIdentityRecord, going
 * straight to the property rather than through any helper method.
 */
package com.soltara.plantidentify.kindwise.insectModel

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for the primary key RealmInsectIdentityRecord.realmId
internal object RealmIdPrimaryKeyProperty : MutablePropertyReference1Impl(RealmInsectIdentityRecord::class.java, "realmId", "getRealmId()Lio/realm/kotlin/types/RealmUUID;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectIdentityRecord).realmId

    /**
     * A null or non-RealmUUID value makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectIdentityRecord).realmId = value as RealmUUID
    }
}
