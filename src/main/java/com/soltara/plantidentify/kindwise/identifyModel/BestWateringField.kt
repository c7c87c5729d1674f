/*
 * Exposes RealmIdentityDetails.bestWatering as an untyped property, given its name and JVM getter
 * signature.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import kotlin.jvm.internal.q_2

internal object BestWateringField : q_2(
    RealmIdentityDetails::class.java,
    "bestWatering",
    "getBestWatering()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmIdentityDetails).bestWatering
    }

    /**
     * Accepts only a String or null, and the cast rejects anything else.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmIdentityDetails).bestWatering = value as String?
    }
}
