/*
 * Maps realmRecordName onto the getRecordName and setRecordName methods of RealmIdentityRecord
 * instead of a field, and reads it by passing false.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import kotlin.jvm.internal.q_2

internal object RealmRecordNameProperty : q_2(RealmIdentityRecord::class.java, "realmRecordName", "getRealmRecordName()Ljava/lang/String;") {
    override fun get(receiver: Any): Any? = (receiver as RealmIdentityRecord).getRecordName(false)
    /**
     * A null value, or any value that is not a String, throws on this cast.
     */
    override fun set(receiver: Any, value: Any?) {
      (receiver as RealmIdentityRecord).setRecordName(value as String)
    }
}
