/*
 * Exposes the results list of a record through a mutable property reference, so a whole RealmList
 * of similarity-image records can be read or swapped in.
 */
package com.soltara.plantidentify.kindwise.insectModel

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for RealmInsectIdentityRecord.results
internal object ResultsProperty : MutablePropertyReference1Impl(RealmInsectIdentityRecord::class.java, "results", "getResults()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectIdentityRecord).results

    /**
     * Only the RealmList type is checked at runtime; the element type is erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectIdentityRecord).results = value as RealmList<realmInsectSimilarityImageRecord>
    }
}
