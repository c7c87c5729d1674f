/*
 * Gives read and write access to the classification list of RealmDiseaseDetails as a mutable
 * property reference, casting the untyped receiver to RealmDiseaseDetails before each access.
 */
package com.soltara.plantidentify.kindwise.healthModel

import cg.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RealmDiseaseDetailsClassificationRef : MutablePropertyReference1Impl(RealmDiseaseDetails::class, "classification", "getClassification()Lio/realm/kotlin/types/RealmList;") {
    override fun get(receiver: Any): Any? {
        return (receiver as RealmDiseaseDetails).classification
    }

    /**
     * Only the list type is checked at runtime; its String element type is erased and not verified
     * here.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmDiseaseDetails).classification = value as RealmList<String>
    }
}
