/*
 * Reads and writes the nested RealmDescription of a RealmIdentityDetails through untyped get and
 * set, keyed by name and getter signature.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import com.soltara.plantidentify.kindwise.RealmDescription
import kotlin.jvm.internal.q_2

internal object DescriptionField : q_2(
    RealmIdentityDetails::class.java,
    "description",
    "getDescription()Lcom/soltara/plantidentify/kindwise/RealmDescription;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmIdentityDetails).description
    }

    /**
     * The value must be a RealmDescription or null, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmIdentityDetails).description = value as RealmDescription?
    }
}
