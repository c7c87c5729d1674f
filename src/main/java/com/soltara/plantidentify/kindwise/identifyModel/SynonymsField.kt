/*
 * Reads and writes the synonyms list of a RealmIdentityDetails through untyped get and set, keyed
 * by name and getter signature.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.q_2

internal object SynonymsField : q_2(
    RealmIdentityDetails::class.java,
    "synonyms",
    "getSynonyms()Lio/realm/kotlin/types/RealmList;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmIdentityDetails).synonyms
    }

    /**
     * Only the RealmList type is checked, because erasure leaves its elements unchecked.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmIdentityDetails).synonyms = value as RealmList<String?>?
    }
}
