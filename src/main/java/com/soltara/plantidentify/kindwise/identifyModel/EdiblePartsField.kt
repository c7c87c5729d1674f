/*
 * Gives untyped get and set access to the edibleParts list of a RealmIdentityDetails, named with
 * its JVM getter signature.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.q_2

internal object EdiblePartsField : q_2(
    RealmIdentityDetails::class.java,
    "edibleParts",
    "getEdibleParts()Lio/realm/kotlin/types/RealmList;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmIdentityDetails).edibleParts
    }

    /**
     * Only the RealmList type is checked, because erasure leaves the String elements unchecked.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmIdentityDetails).edibleParts = value as RealmList<String?>?
    }
}
