/*
 * Links a model, given as a RealmAny, into one property of a managed object. The model is checked
 * or imported first: a managed model whose schema differs from the target's is rejected, and an
 * unmanaged one is copied into the target's realm with the update policy and shared cache. Its
 * managed reference is then written through realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.searchModel

import ads.AdRevenueReporter
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import objects.ManagedObject
import objects.ObjectCopier
import objects.RealmTypedValue
import policy.UpdatePolicy
import types.RealmAny
import types.RealmModel

class RealmPlantSearchDetailsSpecialSetValue46(
    private val obj: ManagedObject,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>,
) : (RealmAny) -> Unit {
    override fun invoke(value: RealmAny) {
        var model = (value as RealmTypedValue).asModel(RealmModel::class)
        // This call comes before the managed check and any copy, so if it throws, nothing has been
        // copied into the realm yet.
        obj.checkValid()
        val managed = AdRevenueReporter.managedObjectOf(model)
        val owner = obj.schema
        if (managed != null) {
            // A managed object must belong to the same realm version as the target object
            if (managed.schema != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Unmanaged objects are copied into the realm first
            model = ObjectCopier.copy(obj.realm, owner.validLiveReference(), model, updatePolicy, cache)
        }
        val allocator = l_2()
        // The managed object is read again here, since after a copy model refers to the newly
        // managed instance.
        val transport = allocator.j(AdRevenueReporter.managedObjectOf(model))
        realmcJNI.realm_set_value(
            (obj.pointer as LongPointerWrapper).ptr,
            key,
            realm_value_t.getCPtr(transport),
            transport,
            false,
        )
        // Releases the native memory held for the transport value
        allocator.g()
    }
}
