/*
 * Exposes RealmInsectSearchDetails.commonNames as a singleton read-write property reference,
 * giving its base the class, property name and JVM getter signature.
 */
package com.soltara.plantidentify.kindwise.insectModel

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.q_2

/**
 * Mutable property reference for [RealmInsectSearchDetails.commonNames].
 */
@Suppress("UNCHECKED_CAST")
internal object RealmInsectSearchDetailsCommonNamesProperty :
    q_2(RealmInsectSearchDetails::class.java, "commonNames", "getCommonNames()Lio/realm/kotlin/types/RealmList;") {
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectSearchDetails).commonNames

    /**
     * Only the RealmList type is checked at runtime. The String element type is erased, so a list
     * of other elements is not rejected here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectSearchDetails).commonNames = value as RealmList<String>
    }
}
