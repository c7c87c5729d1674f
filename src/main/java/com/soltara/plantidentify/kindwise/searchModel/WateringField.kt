/*
 * Wraps the watering property of RealmPlantSearchDetails, whose type RealmWatering comes from the
 * identifyModel package, as a reflective mutable property.
 */
package com.soltara.plantidentify.kindwise.searchModel

import com.soltara.plantidentify.kindwise.identifyModel.RealmWatering
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.watering
internal object WateringField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "watering",
    "getWatering()Lcom/soltara/plantidentify/kindwise/identifyModel/RealmWatering;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).watering
    /**
     * Null is stored; any value other than a RealmWatering fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).watering = value as RealmWatering?
    }
}
