/*
 * Gives reflective read and write access to the bestLightCondition string of a
 * RealmPlantSearchDetails through an untyped receiver.
 */
package com.soltara.plantidentify.kindwise.searchModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.bestLightCondition
internal object BestLightConditionField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "bestLightCondition", "getBestLightCondition()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).bestLightCondition
    /**
     * A null value clears the field; a receiver that is not a RealmPlantSearchDetails, or a
     * non-String value, fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).bestLightCondition = value as String?
    }
}
