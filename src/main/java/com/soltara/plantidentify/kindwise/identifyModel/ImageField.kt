/*
 * Gives untyped get and set access to the nested RealmImage of a RealmIdentityDetails, passing its
 * name and JVM getter signature.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import com.soltara.plantidentify.kindwise.RealmImage
import kotlin.jvm.internal.q_2

internal object ImageField : q_2(
    RealmIdentityDetails::class.java,
    "image",
    "getImage()Lcom/soltara/plantidentify/kindwise/RealmImage;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmIdentityDetails).image
    }

    /**
     * The value must be a RealmImage or null, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmIdentityDetails).image = value as RealmImage?
    }
}
