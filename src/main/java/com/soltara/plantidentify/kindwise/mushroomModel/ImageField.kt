/*
 * Reads and writes the single image property on a RealmMushroomSearchDetails passed as Any?, named
 * by property and JVM getter signature.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import com.soltara.plantidentify.kindwise.RealmImage

import kotlin.jvm.internal.q_2

internal object ImageField : q_2(
    RealmMushroomSearchDetails::class.java,
    "image",
    "getImage()Lcom/soltara/plantidentify/kindwise/RealmImage;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmMushroomSearchDetails).image
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomSearchDetails).image = value as RealmImage
    }
}
