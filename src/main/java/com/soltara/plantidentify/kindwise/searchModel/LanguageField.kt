/*
 * Exposes the language string of RealmPlantSearchDetails as a reflective mutable property taking
 * the receiver as Any?.
 */
package com.soltara.plantidentify.kindwise.searchModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.language
internal object LanguageField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "language", "getLanguage()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).language
    /**
     * Null passes; non-String values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).language = value as String?
    }
}
