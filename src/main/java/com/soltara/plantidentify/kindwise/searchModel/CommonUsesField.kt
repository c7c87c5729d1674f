/*
 * Provides reflective get and set for the commonUses string of a RealmPlantSearchDetails, taking
 * the receiver as Any?.
 */
package com.soltara.plantidentify.kindwise.searchModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.commonUses
internal object CommonUsesField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "commonUses", "getCommonUses()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).commonUses
    /**
     * A null value is allowed; a non-String one throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).commonUses = value as String?
    }
}
