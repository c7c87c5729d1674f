/*
 * Exposes the url property of RealmDiseaseDetails as a mutable property reference that reads and
 * writes it on an untyped receiver.
 */
package com.soltara.plantidentify.kindwise.healthModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RealmDiseaseDetailsUrlRef : MutablePropertyReference1Impl(RealmDiseaseDetails::class, "url", "getUrl()Ljava/lang/String;") {
    override fun get(receiver: Any): Any? {
        return (receiver as RealmDiseaseDetails).url
    }

    /**
     * A null value throws on the non-null String cast.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmDiseaseDetails).url = value as String
    }
}
