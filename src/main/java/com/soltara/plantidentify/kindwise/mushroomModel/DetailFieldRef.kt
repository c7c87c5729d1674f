/*
 * Exposes the detail property of a RealmMushroomSearchRecord through a singleton whose get and set
 * take untyped arguments and cast them before reading or writing.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.q_2

// Mutable property reference to RealmMushroomSearchRecord.detail.
internal object DetailFieldRef : q_2(
    RealmMushroomSearchRecord::class.java,
    "detail",
    "getDetail()Lcom/soltara/plantidentify/kindwise/mushroomModel/RealmMushroomSearchDetails;"
) {
    /**
     * Throws ClassCastException when the receiver is not a RealmMushroomSearchRecord.
     */
    override fun get(receiver: Any): Any? = (receiver as RealmMushroomSearchRecord).detail
    /**
     * Null is accepted, because the value is cast to the nullable details type.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmMushroomSearchRecord).detail = value as RealmMushroomSearchDetails?
    }
}
