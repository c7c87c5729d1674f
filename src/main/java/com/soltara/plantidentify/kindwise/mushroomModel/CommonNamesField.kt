/*
 * Gets and sets the commonNames list of a RealmMushroomSearchDetails passed as Any?, named by
 * property and getter signature.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.q_2

internal object CommonNamesField : q_2(
    RealmMushroomSearchDetails::class.java,
    "commonNames",
    "getCommonNames()Lio/realm/kotlin/types/RealmList;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmMushroomSearchDetails).commonNames
    }

    /**
     * Erasure means only RealmList is checked here, not that its elements are String.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomSearchDetails).commonNames = value as RealmList<String>
    }
}
