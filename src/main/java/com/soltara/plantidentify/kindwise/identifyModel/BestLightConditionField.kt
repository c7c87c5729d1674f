/*
 * Gives untyped get and set access to RealmIdentityDetails.bestLightCondition, passing the
 * property name and its JVM getter signature to the supertype.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import kotlin.jvm.internal.q_2

internal object BestLightConditionField : q_2(
    RealmIdentityDetails::class.java,
    "bestLightCondition",
    "getBestLightCondition()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmIdentityDetails).bestLightCondition
    }

    /**
     * A null value is stored as is, and a non-String value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmIdentityDetails).bestLightCondition = value as String?
    }
}
