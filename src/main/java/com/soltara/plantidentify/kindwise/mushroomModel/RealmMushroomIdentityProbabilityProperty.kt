/*
 * Reads and writes RealmMushroomIdentity.probability for an untyped receiver, handing q_2 the
 * owning class, the property name and the JVM descriptor of the getter.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.q_2

/**
 * Property reference for [RealmMushroomIdentity.probability] with `get()` and `set()` accessors.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
internal object RealmMushroomIdentityProbabilityProperty : q_2(
    RealmMushroomIdentity::class.java,
    "probability",
    "getProbability()Ljava/lang/Double;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmMushroomIdentity).probability
    }

    /**
     * Null clears the probability, but a boxed Float or Integer throws ClassCastException, because
     * only a Double passes the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomIdentity).probability = value as Double?
    }
}
