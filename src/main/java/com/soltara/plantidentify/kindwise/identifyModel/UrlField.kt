/*
 * Reads and writes RealmIdentityDetails.url through untyped get and set, keyed by name and getter
 * signature.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import kotlin.jvm.internal.q_2

internal object UrlField : q_2(
    RealmIdentityDetails::class.java,
    "url",
    "getUrl()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmIdentityDetails).url
    }

    /**
     * Accepts a String or null, and the cast rejects anything else.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmIdentityDetails).url = value as String?
    }
}
