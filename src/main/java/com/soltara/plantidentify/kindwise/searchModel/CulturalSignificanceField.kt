/*
 * Wraps the culturalSignificance string of RealmPlantSearchDetails in a mutable property reference
 * so it can be read or assigned without a typed receiver.
 */
package com.soltara.plantidentify.kindwise.searchModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.culturalSignificance
internal object CulturalSignificanceField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "culturalSignificance", "getCulturalSignificance()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).culturalSignificance
    /**
     * Null passes the cast and clears the field.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).culturalSignificance = value as String?
    }
}
