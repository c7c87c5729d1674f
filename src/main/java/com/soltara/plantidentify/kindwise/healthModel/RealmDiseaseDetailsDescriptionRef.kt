/*
 * Exposes the description property of RealmDiseaseDetails as a mutable property reference that
 * reads and writes it on an untyped receiver.
 */
package com.soltara.plantidentify.kindwise.healthModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RealmDiseaseDetailsDescriptionRef : MutablePropertyReference1Impl(RealmDiseaseDetails::class, "description", "getDescription()Ljava/lang/String;") {
    override fun get(receiver: Any): Any? {
        return (receiver as RealmDiseaseDetails).description
    }

    /**
     * A receiver of another type throws ClassCastException, and a null value fails the String
     * cast.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmDiseaseDetails).description = value as String
    }
}
