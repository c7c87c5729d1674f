/*
 * Exposes RealmInsectSearchDetails.name as a singleton read-write property reference, built from
 * the class, property name and getter signature.
 */
package com.soltara.plantidentify.kindwise.insectModel

import kotlin.jvm.internal.q_2

/**
 * Mutable property reference for [RealmInsectSearchDetails.name].
 */
internal object RealmInsectSearchDetailsNameProperty :
    q_2(RealmInsectSearchDetails::class.java, "name", "getName()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectSearchDetails).name

    /**
     * Passing null fails the non-null String cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectSearchDetails).name = value as String
    }
}
