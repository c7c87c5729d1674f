/*
 * Exposes RealmIdentityDetails.rank as an untyped property, described by its name and JVM getter
 * signature.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import kotlin.jvm.internal.q_2

internal object RankField : q_2(
    RealmIdentityDetails::class.java,
    "rank",
    "getRank()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmIdentityDetails).rank
    }

    /**
     * Accepts a String or null, and the cast rejects anything else.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmIdentityDetails).rank = value as String?
    }
}
