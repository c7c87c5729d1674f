/*
 * Exposes RealmInsectSearchDetails.description as a singleton read-write property reference. The
 * getter signature given to the base names RealmDescription as the return type.
 */
package com.soltara.plantidentify.kindwise.insectModel

import com.soltara.plantidentify.kindwise.RealmDescription

import kotlin.jvm.internal.q_2

/**
 * Mutable property reference for [RealmInsectSearchDetails.description].
 */
internal object RealmInsectSearchDetailsDescriptionProperty :
    q_2(
        RealmInsectSearchDetails::class.java,
        "description",
        "getDescription()Lcom/soltara/plantidentify/kindwise/RealmDescription;"
    ) {
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectSearchDetails).description

    /**
     * Because the cast is nullable, null clears the description, while a value of any other type
     * throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectSearchDetails).description = value as RealmDescription?
    }
}
