/*
 * Gives untyped get and set access to RealmIdentityDetails.commonUses, named with its JVM getter
 * signature.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import kotlin.jvm.internal.q_2

internal object CommonUsesField : q_2(
    RealmIdentityDetails::class.java,
    "commonUses",
    "getCommonUses()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmIdentityDetails).commonUses
    }

    /**
     * A null value is stored, and a non-String value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmIdentityDetails).commonUses = value as String?
    }
}
