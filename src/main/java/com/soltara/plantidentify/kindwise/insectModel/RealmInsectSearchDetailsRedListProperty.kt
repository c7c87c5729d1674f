/*
 * Exposes RealmInsectSearchDetails.redList as a singleton read-write property reference. Its
 * getter signature declares a String, not a list.
 */
package com.soltara.plantidentify.kindwise.insectModel

import kotlin.jvm.internal.q_2

/**
 * Mutable property reference for [RealmInsectSearchDetails.redList].
 */
internal object RealmInsectSearchDetailsRedListProperty :
    q_2(RealmInsectSearchDetails::class.java, "redList", "getRedList()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectSearchDetails).redList

    /**
     * Passing null fails the non-null String cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectSearchDetails).redList = value as String
    }
}
