/*
 * Singleton accessor for timeCreated on a RealmMushroomSearchRecord, taking an untyped receiver
 * and value.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.q_2

// Mutable property reference to RealmMushroomSearchRecord.timeCreated.
internal object TimeCreatedFieldRef : q_2(
    RealmMushroomSearchRecord::class.java,
    "timeCreated",
    "getTimeCreated()J"
) {
    /**
     * Returns the Long boxed as Any?.
     */
    override fun get(receiver: Any): Any? = (receiver as RealmMushroomSearchRecord).timeCreated
    /**
     * Any Number is accepted and converted with toLong, so Int 5 becomes 5L and Double 1.9 becomes
     * 1L.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmMushroomSearchRecord).timeCreated = (value as Number).toLong()
    }
}
