/*
 * Reads and writes RealmMushroomIdentity.id for an untyped receiver, handing q_2 the owning class,
 * the property name and the JVM descriptor of the getter.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.q_2

/**
 * Property reference for [RealmMushroomIdentity.id] with `get()` and `set()` accessors.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
internal object RealmMushroomIdentityIdProperty : q_2(
    RealmMushroomIdentity::class.java,
    "id",
    "getId()Ljava/lang/String;"
) {
    /**
     * A receiver that is not a RealmMushroomIdentity throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmMushroomIdentity).id
    }

    /**
     * The cast is to non-null String, so a null value throws NullPointerException here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomIdentity).id = value as String
    }
}
