/*
 * Passes the dictionary from the captured value, with the update policy and cache, to
 * AdRevenueReporter.assignLink. The link wrapper it writes into is derived from the target
 * object's realm, its schema, the property key and the object pointer.
 */
package com.soltara.plantidentify.kindwise.searchModel

import ads.AdRevenueReporter
import io.realm.kotlin.internal.interop.q_2
import objects.ManagedObject
import objects.RealmTypedValue
import policy.UpdatePolicy
import types.RealmAny

class RealmPlantSearchDetailsSpecialSetValue52(
    private val obj: ManagedObject,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>,
) : (RealmAny) -> Unit {
    override fun invoke(realmAny: RealmAny) {
        val converter = q_2.n(key, obj.pointer)
        q_2.c(converter)
        AdRevenueReporter.assignLink(
            AdRevenueReporter.wrapPointerLink(obj.realm, obj.schema, converter, false, false),
            (value as RealmTypedValue).asDictionary(),
            updatePolicy,
            cache,
        )
    }
}
