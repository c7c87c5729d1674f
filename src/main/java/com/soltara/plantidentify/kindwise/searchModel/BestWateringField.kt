/*
 * Exposes the bestWatering string of RealmPlantSearchDetails as a mutable property reference whose
 * get and set take an untyped receiver.
 */
package com.soltara.plantidentify.kindwise.searchModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.bestWatering
internal object BestWateringField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "bestWatering", "getBestWatering()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).bestWatering
    /**
     * Accepts null or a String; anything else throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).bestWatering = value as String?
    }
}
