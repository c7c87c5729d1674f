/*
 * Hands the dictionary from the captured value to AdRevenueReporter.assignLink, together with the
 * update policy and cache. The target is a link wrapper made from the object's realm, its schema
 * and a handle derived from the property key and the object pointer.
 */
package com.soltara.plantidentify.kindwise.searchModel

import ads.AdRevenueReporter
import io.realm.kotlin.internal.interop.q_2
import objects.ManagedObject
import objects.RealmTypedValue
import policy.UpdatePolicy
import types.RealmAny

class RealmPlantSearchDetailsSpecialSetValue48(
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
