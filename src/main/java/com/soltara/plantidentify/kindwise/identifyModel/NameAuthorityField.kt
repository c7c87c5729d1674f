/*
 * Gives untyped get and set access to RealmIdentityDetails.nameAuthority, named with its JVM
 * getter signature.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import kotlin.jvm.internal.q_2

internal object NameAuthorityField : q_2(
    RealmIdentityDetails::class.java,
    "nameAuthority",
    "getNameAuthority()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmIdentityDetails).nameAuthority
    }

    /**
     * A null value is stored, and a non-String value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmIdentityDetails).nameAuthority = value as String?
    }
}
