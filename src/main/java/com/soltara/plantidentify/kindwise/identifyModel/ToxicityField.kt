/*
 * Exposes RealmIdentityDetails.toxicity as an untyped property, described by its name and JVM
 * getter signature.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import kotlin.jvm.internal.q_2

internal object ToxicityField : q_2(
    RealmIdentityDetails::class.java,
    "toxicity",
    "getToxicity()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmIdentityDetails).toxicity
    }

    /**
     * A null value is stored, and a non-String value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmIdentityDetails).toxicity = value as String?
    }
}
