/*
 * Writes a link to a model, passed as a RealmAny, into one property of a managed object. Managed
 * models must have the same schema as the target or an IllegalArgumentException is thrown.
 * Unmanaged models are copied into the target's realm first, using the update policy and cache.
 * The resulting managed reference is stored with realm_set_value.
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

class RealmPlantSearchDetailsSpecialSetValue50(
    private val obj: ManagedObject,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>,
) : (RealmAny) -> Unit {
    override fun invoke(value: RealmAny) {
        // Casting to RealmTypedValue throws ClassCastException for any other RealmAny
        // implementation, before checkValid runs.
        var model = (value as RealmTypedValue).asModel(RealmModel::class)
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
        val transport = allocator.j(AdRevenueReporter.managedObjectOf(model))
        // The native value object is passed both as the pointer from getCPtr and as itself, which
        // keeps it reachable for the duration of the native call.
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
