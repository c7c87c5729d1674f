package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.q_2

/**
 * Property reference for [RealmMushroomIdentity.details] with `get()` and `set()` accessors.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
internal object RealmMushroomIdentityDetailsProperty : q_2(
    RealmMushroomIdentity::class.java,
    "details",
    "getDetails()Lcom/soltara/plantidentify/kindwise/mushroomModel/RealmMushroomIdentityDetails;"
) {
    /**
     * Throws ClassCastException if the receiver is not a RealmMushroomIdentity.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmMushroomIdentity).details
    }

    /**
     * The cast is to a nullable type, so null can be used to clear the details here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomIdentity).details = value as RealmMushroomIdentityDetails?
    }
}
