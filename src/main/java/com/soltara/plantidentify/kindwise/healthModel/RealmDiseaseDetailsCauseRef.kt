/*
 * Exposes the cause property of RealmDiseaseDetails as a mutable property reference, so code
 * holding only this object can read or write it on a receiver.
 */
package com.soltara.plantidentify.kindwise.healthModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RealmDiseaseDetailsCauseRef : MutablePropertyReference1Impl(RealmDiseaseDetails::class, "cause", "getCause()Ljava/lang/String;") {
    override fun get(receiver: Any): Any? {
        return (receiver as RealmDiseaseDetails).cause
    }

    /**
     * A null value fails the non-null String cast and throws before cause is touched.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmDiseaseDetails).cause = value as String
    }
}
