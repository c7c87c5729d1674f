/*
 * Reads and writes the images list on a RealmMushroomSearchDetails passed as Any?, named by
 * property and getter signature.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import com.soltara.plantidentify.kindwise.RealmImage

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.q_2

internal object ImagesField : q_2(
    RealmMushroomSearchDetails::class.java,
    "images",
    "getImages()Lio/realm/kotlin/types/RealmList;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmMushroomSearchDetails).images
    }

    /**
     * Only RealmList is checked at runtime, because element types are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomSearchDetails).images = value as RealmList<RealmImage>
    }
}
