/*
 * Copies a plain List into a new RealmList in the same order; an empty list yields an empty
 * RealmList.
 */
package com.soltara.plantidentify.kindwise

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList

fun <T> List<T>.toRealmList(): RealmList<T> {
    val result = realmListOf<T>()
    forEach {
        result.add(it)
    }
    return result
}
