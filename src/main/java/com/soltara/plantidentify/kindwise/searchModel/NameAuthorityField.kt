/*
 * Lets callers read and assign the nameAuthority string of a RealmPlantSearchDetails through the
 * property-reference interface.
 */
package com.soltara.plantidentify.kindwise.searchModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.nameAuthority
internal object NameAuthorityField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "nameAuthority", "getNameAuthority()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).nameAuthority
    /**
     * A null value is stored; a non-String one throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).nameAuthority = value as String?
    }
}
