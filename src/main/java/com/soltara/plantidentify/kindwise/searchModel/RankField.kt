/*
 * Wraps the rank string of RealmPlantSearchDetails in a mutable property reference used with an
 * untyped receiver.
 */
package com.soltara.plantidentify.kindwise.searchModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.rank
internal object RankField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "rank", "getRank()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).rank
    /**
     * Null clears the field; other types throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).rank = value as String?
    }
}
