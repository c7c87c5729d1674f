/*
 * Exposes RealmInsectSearchDetails.url as a singleton read-write property reference, built from
 * the class, property name and getter signature.
 */
package com.soltara.plantidentify.kindwise.insectModel

import kotlin.jvm.internal.q_2

/**
 * Mutable property reference for [RealmInsectSearchDetails.url].
 */
internal object RealmInsectSearchDetailsUrlProperty :
    q_2(RealmInsectSearchDetails::class.java, "url", "getUrl()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectSearchDetails).url

    /**
     * Passing null fails the non-null String cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectSearchDetails).url = value as String
    }
}
