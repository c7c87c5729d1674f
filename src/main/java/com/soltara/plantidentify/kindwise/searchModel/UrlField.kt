/*
 * Lets generic code read and write the url string of RealmPlantSearchDetails through an untyped
 * receiver.
 */
package com.soltara.plantidentify.kindwise.searchModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.url
internal object UrlField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "url", "getUrl()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).url
    /**
     * Accepts null or a String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).url = value as String?
    }
}
