/*
 * Exposes the description property of RealmPlantSearchDetails, a nested RealmDescription object,
 * for reflective reading and writing through an untyped receiver.
 */
package com.soltara.plantidentify.kindwise.searchModel

import com.soltara.plantidentify.kindwise.RealmDescription
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.description
internal object DescriptionField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "description",
    "getDescription()Lcom/soltara/plantidentify/kindwise/RealmDescription;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).description
    /**
     * Null is accepted; any value that is not a RealmDescription throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).description = value as RealmDescription?
    }
}
