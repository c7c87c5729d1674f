/*
 * Exposes the toxicity string of a RealmPlantSearchDetails as a mutable property reference for
 * generic get and set.
 */
package com.soltara.plantidentify.kindwise.searchModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.toxicity
internal object ToxicityField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "toxicity", "getToxicity()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).toxicity
    /**
     * Null passes the cast; other types throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).toxicity = value as String?
    }
}
