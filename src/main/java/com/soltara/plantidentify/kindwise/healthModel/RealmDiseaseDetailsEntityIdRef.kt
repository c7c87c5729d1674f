/*
 * Exposes the entity_id property of RealmDiseaseDetails as a mutable property reference, so it can
 * be read and written on an untyped receiver.
 */
package com.soltara.plantidentify.kindwise.healthModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RealmDiseaseDetailsEntityIdRef : MutablePropertyReference1Impl(RealmDiseaseDetails::class, "entity_id", "getEntity_id()Ljava/lang/String;") {
    override fun get(receiver: Any): Any? {
        return (receiver as RealmDiseaseDetails).entity_id
    }

    /**
     * A null value throws on the non-null String cast.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmDiseaseDetails).entity_id = value as String
    }
}
