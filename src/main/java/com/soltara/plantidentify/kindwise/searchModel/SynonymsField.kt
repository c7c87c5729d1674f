/*
 * Exposes the synonyms list of RealmPlantSearchDetails for reflective reading and writing.
 */
package com.soltara.plantidentify.kindwise.searchModel

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.synonyms
internal object SynonymsField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "synonyms", "getSynonyms()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).synonyms
    /**
     * The cast target is non-null, so null throws; only the RealmList type is checked because the
     * element type is erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).synonyms = value as RealmList<String>
    }
}
