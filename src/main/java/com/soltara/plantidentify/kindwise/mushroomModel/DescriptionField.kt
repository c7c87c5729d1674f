/*
 * Reads and writes description on a RealmMushroomSearchDetails passed as Any?, named by property
 * and getter signature.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import com.soltara.plantidentify.kindwise.RealmDescription

import kotlin.jvm.internal.q_2

internal object DescriptionField : q_2(
    RealmMushroomSearchDetails::class.java,
    "description",
    "getDescription()Lcom/soltara/plantidentify/kindwise/RealmDescription;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmMushroomSearchDetails).description
    }

    /**
     * A receiver of another class throws ClassCastException, and a null value fails the non-null
     * cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomSearchDetails).description = value as RealmDescription
    }
}
