/*
 * Exposes the localName property of RealmDiseaseDetails as a mutable property reference, so it can
 * be read and written on an untyped receiver.
 */
package com.soltara.plantidentify.kindwise.healthModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RealmDiseaseDetailsLocalNameRef : MutablePropertyReference1Impl(RealmDiseaseDetails::class, "localName", "getLocalName()Ljava/lang/String;") {
    override fun get(receiver: Any): Any? {
        return (receiver as RealmDiseaseDetails).localName
    }

    /**
     * A null value throws on the non-null String cast.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmDiseaseDetails).localName = value as String
    }
}
