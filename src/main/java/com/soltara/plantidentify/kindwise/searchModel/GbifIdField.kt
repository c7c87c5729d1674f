/*
 * Exposes the gbifId integer of RealmPlantSearchDetails for reflective access; the descriptor
 * names a boxed Integer getter because the field is nullable.
 */
package com.soltara.plantidentify.kindwise.searchModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.gbifId
internal object GbifIdField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "gbifId", "getGbifId()Ljava/lang/Integer;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).gbifId
    /**
     * Only an Int or null is accepted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).gbifId = value as Int?
    }
}
