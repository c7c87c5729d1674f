/*
 * Exposes RealmInsectSearchDetails.language as a singleton read-write property reference, built
 * from the class, property name and getter signature.
 */
package com.soltara.plantidentify.kindwise.insectModel

import kotlin.jvm.internal.q_2

/**
 * Mutable property reference for [RealmInsectSearchDetails.language].
 */
internal object RealmInsectSearchDetailsLanguageProperty :
    q_2(RealmInsectSearchDetails::class.java, "language", "getLanguage()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectSearchDetails).language

    /**
     * The non-null String cast makes a null value throw rather than be written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectSearchDetails).language = value as String
    }
}
