/*
 * Reads and writes RealmIdentityDetails.bestSoilType through untyped get and set, described by its
 * name and getter signature.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import kotlin.jvm.internal.q_2

internal object BestSoilTypeField : q_2(
    RealmIdentityDetails::class.java,
    "bestSoilType",
    "getBestSoilType()Ljava/lang/String;"
) {
    /**
     * The receiver must be a RealmIdentityDetails, or the cast throws.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmIdentityDetails).bestSoilType
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmIdentityDetails).bestSoilType = value as String?
    }
}
