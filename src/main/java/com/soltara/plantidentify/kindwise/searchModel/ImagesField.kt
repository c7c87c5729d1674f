package com.soltara.plantidentify.kindwise.searchModel

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.images
internal object ImagesField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "images", "getImages()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).images
    /**
     * Null is allowed here. The element type is erased, so wrong elements surface only when
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).images = castImages(value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> castImages(value: Any?): T = value as T
}
