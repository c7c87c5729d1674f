/*
 * Mutable property reference for the results list; set casts to RealmList<RealmSuggestion>, but
 * the element type is erased at runtime, so only the RealmList part is checked there.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ResultsFieldRef : MutablePropertyReference1Impl(
    RealmMushroomIdentityRecord::class,
    "results",
    "getResults()Lio/realm/kotlin/types/RealmList;"
) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as RealmMushroomIdentityRecord).results
    }

    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomIdentityRecord).results = value as RealmList<RealmSuggestion>
    }
}
