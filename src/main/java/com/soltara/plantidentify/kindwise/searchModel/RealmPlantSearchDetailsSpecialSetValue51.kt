/*
 * Assigns the captured value to the property identified by key and returns the result of
 * AdRevenueReporter.assignValue. That call receives a wrapper made from the target's realm, its
 * schema and a handle derived from key and the object pointer.
 */
package com.soltara.plantidentify.kindwise.searchModel

import ads.AdRevenueReporter
import io.realm.kotlin.internal.interop.q_2
import objects.ManagedObject
import objects.RealmTypedValue
import policy.UpdatePolicy
import types.RealmAny

class RealmPlantSearchDetailsSpecialSetValue51(
    private val obj: ManagedObject,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>,
) : (RealmAny) -> Any? {
    override fun invoke(realmAny: RealmAny): Any? {
        val converter = q_2.o(key, obj.pointer)
        q_2.k(converter)
        return AdRevenueReporter.assignValue(
            AdRevenueReporter.wrapPointer(obj.realm, obj.schema, converter, false, false),
            0,
            (value as RealmTypedValue).asValue(),
            updatePolicy,
            cache,
        )
    }
}
