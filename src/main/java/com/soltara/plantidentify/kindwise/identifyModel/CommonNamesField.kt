/*
 * Reads and writes the commonNames list of a RealmIdentityDetails through untyped get and set,
 * keyed by name and getter signature.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.q_2

internal object CommonNamesField : q_2(
    RealmIdentityDetails::class.java,
    "commonNames",
    "getCommonNames()Lio/realm/kotlin/types/RealmList;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmIdentityDetails).commonNames
    }

    /**
     * The element type of the RealmList is not checked at runtime, because generics are erased.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmIdentityDetails).commonNames = value as RealmList<String?>?
    }
}
