/*
 * Binds the nullable results list of RealmIdentityRecord to untyped get and set calls that cast
 * the receiver.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.q_2

internal object ResultsProperty : q_2(RealmIdentityRecord::class.java, "results", "getResults()Lio/realm/kotlin/types/RealmList;") {
    override fun get(receiver: Any): Any? = (receiver as RealmIdentityRecord).results
    /**
     * At runtime the cast checks only for RealmList, so the element types are not checked.
     */
    override fun set(receiver: Any, value: Any?) {
      (receiver as RealmIdentityRecord).results = value as RealmList<RealmRecord>?
    }
}
