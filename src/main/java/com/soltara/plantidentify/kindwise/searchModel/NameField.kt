/*
 * Provides reflective read and write of the name string of a RealmPlantSearchDetails given an
 * untyped receiver.
 */
package com.soltara.plantidentify.kindwise.searchModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.name
internal object NameField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "name", "getName()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).name
    /**
     * Accepts null or a String only.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).name = value as String?
    }
}
