/*
 * Exposes RealmInsectSearchDetails.dangerDescription as a singleton read-write property reference,
 * built from the class, property name and getter signature.
 */
package com.soltara.plantidentify.kindwise.insectModel

import kotlin.jvm.internal.q_2

/**
 * Mutable property reference for [RealmInsectSearchDetails.dangerDescription].
 */
internal object RealmInsectSearchDetailsDangerDescriptionProperty :
    q_2(RealmInsectSearchDetails::class.java, "dangerDescription", "getDangerDescription()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectSearchDetails).dangerDescription

    /**
     * The cast is to a non-null String, so passing null throws instead of being stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectSearchDetails).dangerDescription = value as String
    }
}
