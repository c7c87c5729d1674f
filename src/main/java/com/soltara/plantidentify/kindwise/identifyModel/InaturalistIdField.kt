/*
 * Exposes RealmIdentityDetails.inaturalistId, a nullable boxed Integer, as an untyped property
 * named with its getter signature.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import kotlin.jvm.internal.q_2

internal object InaturalistIdField : q_2(
    RealmIdentityDetails::class.java,
    "inaturalistId",
    "getInaturalistId()Ljava/lang/Integer;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmIdentityDetails).inaturalistId
    }

    /**
     * A value that is neither an Int nor null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmIdentityDetails).inaturalistId = value as Int?
    }
}
