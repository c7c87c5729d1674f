/*
 * Reads and writes RealmMushroomIdentity.name for an untyped receiver, handing q_2 the owning
 * class, the property name and the JVM descriptor of the getter.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.q_2

/**
 * Property reference for [RealmMushroomIdentity.name] with `get()` and `set()` accessors.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
internal object RealmMushroomIdentityNameProperty : q_2(
    RealmMushroomIdentity::class.java,
    "name",
    "getName()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmMushroomIdentity).name
    }

    /**
     * The cast is to non-null String, so null throws NullPointerException instead of clearing the
     * name.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomIdentity).name = value as String
    }
}
