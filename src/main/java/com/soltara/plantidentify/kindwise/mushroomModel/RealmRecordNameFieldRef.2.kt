/*
 * Singleton accessor for the realmRecordName string on a RealmMushroomSearchRecord, casting both
 * the receiver and the value.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.q_2

// Mutable property reference to RealmMushroomSearchRecord.realmRecordName.
internal object RealmRecordNameFieldRef : q_2(
    RealmMushroomSearchRecord::class.java,
    "realmRecordName",
    "getRealmRecordName()Ljava/lang/String;"
) {
    /**
     * Returns the name as stored; any other receiver type fails the cast.
     */
    override fun get(receiver: Any): Any? = (receiver as RealmMushroomSearchRecord).realmRecordName
    /**
     * Accepts only a non-null String, so null or a non-string value throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmMushroomSearchRecord).realmRecordName = value as String
    }
}
