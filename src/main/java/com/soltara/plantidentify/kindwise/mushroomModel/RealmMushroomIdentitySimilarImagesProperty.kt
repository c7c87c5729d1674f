/*
 * Reads and writes RealmMushroomIdentity.similarImages for an untyped receiver, handing q_2 the
 * owning class, the property name and the JVM descriptor of the getter.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.q_2

/**
 * Property reference for [RealmMushroomIdentity.similarImages] with `get()` and `set()` accessors.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
internal object RealmMushroomIdentitySimilarImagesProperty : q_2(
    RealmMushroomIdentity::class.java,
    "similarImages",
    "getSimilarImages()Lio/realm/kotlin/types/RealmList;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmMushroomIdentity).similarImages
    }

    /**
     * Only the RealmList type is checked at runtime, since the element type is erased. A list
     * holding other objects passes here and fails only where an element is read as
     * RealmMushroomSimilarImage.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomIdentity).similarImages = value as RealmList<RealmMushroomSimilarImage>
    }
}
