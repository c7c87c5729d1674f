/*
 * Exposes the images list of RealmInsectSearchDetails as a singleton read-write property
 * reference, built from the class, property name and getter signature.
 */
package com.soltara.plantidentify.kindwise.insectModel

import com.soltara.plantidentify.kindwise.RealmImage

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.q_2

/**
 * Mutable property reference for [RealmInsectSearchDetails.images].
 */
@Suppress("UNCHECKED_CAST")
internal object RealmInsectSearchDetailsImagesProperty :
    q_2(RealmInsectSearchDetails::class.java, "images", "getImages()Lio/realm/kotlin/types/RealmList;") {
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectSearchDetails).images

    /**
     * Only RealmList is checked at runtime. Elements that are not RealmImage pass this cast and
     * are not caught here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectSearchDetails).images = value as RealmList<RealmImage>
    }
}
