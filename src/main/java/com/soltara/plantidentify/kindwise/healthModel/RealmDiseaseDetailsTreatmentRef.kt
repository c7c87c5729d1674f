/*
 * Exposes the treatment property of RealmDiseaseDetails as a mutable property reference, so it can
 * be read and written on an untyped receiver.
 */
package com.soltara.plantidentify.kindwise.healthModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RealmDiseaseDetailsTreatmentRef : MutablePropertyReference1Impl(RealmDiseaseDetails::class, "treatment", "getTreatment()Lcom/soltara/plantidentify/kindwise/healthModel/RealmTreatment;") {
    override fun get(receiver: Any): Any? {
        return (receiver as RealmDiseaseDetails).treatment
    }

    /**
     * The cast targets RealmTreatment?, so null is accepted and stored, while another type throws
     * ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmDiseaseDetails).treatment = value as RealmTreatment?
    }
}
