/*
 * Gives reflective get and set for the nullable inaturalistId integer of a
 * RealmPlantSearchDetails.
 */
package com.soltara.plantidentify.kindwise.searchModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.inaturalistId
internal object InaturalistIdField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "inaturalistId", "getInaturalistId()Ljava/lang/Integer;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).inaturalistId
    /**
     * The value must be an Int or null; a Long or String fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).inaturalistId = value as Int?
    }
}
