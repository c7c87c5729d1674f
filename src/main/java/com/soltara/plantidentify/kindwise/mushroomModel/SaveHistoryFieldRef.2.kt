/*
 * Singleton accessor for the saveHistory flag on a RealmMushroomSearchRecord, boxing the flag on
 * get and unboxing it on set.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.q_2

// Mutable property reference to RealmMushroomSearchRecord.saveHistory.
internal object SaveHistoryFieldRef : q_2(
    RealmMushroomSearchRecord::class.java,
    "saveHistory",
    "getSaveHistory()Z"
) {
    /**
     * Returns the flag boxed as a Boolean object.
     */
    override fun get(receiver: Any): Any? = (receiver as RealmMushroomSearchRecord).saveHistory
    /**
     * Only a Boolean is accepted; null or another type throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmMushroomSearchRecord).saveHistory = value as Boolean
    }
}
