/*
 * Reads and writes RealmIdentityDetails.language through untyped get and set, keyed by name and
 * JVM getter signature.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import kotlin.jvm.internal.q_2

internal object LanguageField : q_2(
    RealmIdentityDetails::class.java,
    "language",
    "getLanguage()Ljava/lang/String;"
) {
    /**
     * Throws if the receiver is not a RealmIdentityDetails.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmIdentityDetails).language
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmIdentityDetails).language = value as String?
    }
}
