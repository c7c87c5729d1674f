/*
 * Lets generic code read and write the bestSoilType string of a RealmPlantSearchDetails through
 * the Kotlin property-reference interface.
 */
package com.soltara.plantidentify.kindwise.searchModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.bestSoilType
internal object BestSoilTypeField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "bestSoilType", "getBestSoilType()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).bestSoilType
    /**
     * Null is stored as is; a non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).bestSoilType = value as String?
    }
}
