/*
 * Exposes the danger list of RealmInsectSearchDetails as a singleton read-write property
 * reference, built from the class, property name and getter signature.
 */
package com.soltara.plantidentify.kindwise.insectModel

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.q_2

/**
 * Mutable property reference for [RealmInsectSearchDetails.danger].
 */
@Suppress("UNCHECKED_CAST")
internal object RealmInsectSearchDetailsDangerProperty :
    q_2(RealmInsectSearchDetails::class.java, "danger", "getDanger()Lio/realm/kotlin/types/RealmList;") {
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectSearchDetails).danger

    /**
     * The cast checks only for RealmList. Its String element type is erased and never verified.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectSearchDetails).danger = value as RealmList<String>
    }
}
