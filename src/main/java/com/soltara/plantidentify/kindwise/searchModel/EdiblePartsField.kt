/*
 * Gives reflective access to the edibleParts list of RealmPlantSearchDetails through an untyped
 * receiver.
 */
package com.soltara.plantidentify.kindwise.searchModel

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.edibleParts
internal object EdiblePartsField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "edibleParts", "getEdibleParts()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).edibleParts
    /**
     * Unlike commonNames, this cast targets a nullable list, so null is stored; list elements are
     * not checked because their type is erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).edibleParts = value as RealmList<String>?
    }
}
