/*
 * Reads and writes RealmMushroomIdentity.inputImgPath for an untyped receiver, handing q_2 the
 * owning class, the property name and the JVM descriptor of the getter.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.q_2

/**
 * Property reference for [RealmMushroomIdentity.inputImgPath] with `get()` and `set()` accessors.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
internal object RealmMushroomIdentityInputImgPathProperty : q_2(
    RealmMushroomIdentity::class.java,
    "inputImgPath",
    "getInputImgPath()Ljava/lang/String;"
) {
    /**
     * A receiver of any other type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmMushroomIdentity).inputImgPath
    }

    /**
     * Null is rejected by the non-null String cast, so an image path cannot be cleared through
     * this setter.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomIdentity).inputImgPath = value as String
    }
}
