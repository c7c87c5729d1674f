/*
 * Gives read and write access to the commonNames list of RealmDiseaseDetails as a mutable property
 * reference working on an untyped receiver.
 */
package com.soltara.plantidentify.kindwise.healthModel

import cg.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RealmDiseaseDetailsCommonNamesRef : MutablePropertyReference1Impl(RealmDiseaseDetails::class, "commonNames", "getCommonNames()Lio/realm/kotlin/types/RealmList;") {
    override fun get(receiver: Any): Any? {
        return (receiver as RealmDiseaseDetails).commonNames
    }

    /**
     * The cast checks only that value is a RealmList, and a null value throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmDiseaseDetails).commonNames = value as RealmList<String>
    }
}
