/*
 * Exposes the commonNames list of RealmPlantSearchDetails for reflective reading and writing
 * through an untyped receiver.
 */
package com.soltara.plantidentify.kindwise.searchModel

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.commonNames
internal object CommonNamesField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "commonNames", "getCommonNames()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).commonNames
    /**
     * Only the RealmList type is checked, as the element type is erased; null fails since the cast
     * target is non-null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).commonNames = value as RealmList<String>
    }
}
