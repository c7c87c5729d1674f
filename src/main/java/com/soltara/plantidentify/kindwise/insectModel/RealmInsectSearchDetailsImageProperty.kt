/*
 * Exposes the single image of RealmInsectSearchDetails as a singleton read-write property
 * reference, separate from the reference for the images list.
 */
package com.soltara.plantidentify.kindwise.insectModel

import com.soltara.plantidentify.kindwise.RealmImage

import kotlin.jvm.internal.q_2

/**
 * Mutable property reference for [RealmInsectSearchDetails.image].
 */
internal object RealmInsectSearchDetailsImageProperty :
    q_2(RealmInsectSearchDetails::class.java, "image", "getImage()Lcom/soltara/plantidentify/kindwise/RealmImage;") {
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectSearchDetails).image

    /**
     * Because the cast is nullable, null clears the image, and any value that is not a RealmImage
     * throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectSearchDetails).image = value as RealmImage?
    }
}
