/*
 * Wraps the image property of RealmPlantSearchDetails, a single RealmImage object, as a mutable
 * property reference with an untyped receiver.
 */
package com.soltara.plantidentify.kindwise.searchModel

import com.soltara.plantidentify.kindwise.RealmImage
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.image
internal object ImageField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "image", "getImage()Lcom/soltara/plantidentify/kindwise/RealmImage;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).image
    /**
     * Null is allowed; a value of another type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).image = value as RealmImage?
    }
}
