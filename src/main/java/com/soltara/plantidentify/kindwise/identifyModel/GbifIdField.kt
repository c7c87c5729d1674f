/*
 * Reads and writes RealmIdentityDetails.gbifId, a nullable boxed Integer, through untyped get and
 * set.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import kotlin.jvm.internal.q_2

internal object GbifIdField : q_2(
    RealmIdentityDetails::class.java,
    "gbifId",
    "getGbifId()Ljava/lang/Integer;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmIdentityDetails).gbifId
    }

    /**
     * A value that is not an Int and not null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmIdentityDetails).gbifId = value as Int?
    }
}
