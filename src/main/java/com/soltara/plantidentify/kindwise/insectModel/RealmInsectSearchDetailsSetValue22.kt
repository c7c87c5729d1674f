// The native pointer of LongPointerWrapper is internal to the interop library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.insectModel

import c5.AdRevenueReporter
import cg.RealmAny
import cg.RealmModel
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mf.UpdatePolicy
import of.ManagedObject
import of.ObjectCopier
import of.RealmTypedValue

/**
 * Assigns a Realm object to property key of obj, copying it in with updatePolicy and cache when it
 * has no managed object, and passes it to the native layer as a realm_value_t.
 */
class RealmInsectSearchDetailsSetValue22(
    private val obj: ManagedObject,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>
) : Function1<RealmAny, Unit> {

    override fun invoke(realmValue: RealmAny) {
        var value: RealmModel = (realmValue as RealmTypedValue).cast(RealmModel::class)
        obj.checkValid()
        val unmanagedRealmObject = AdRevenueReporter.getManagedObject(value)
        val objectSchema = obj.schema
        if (unmanagedRealmObject != null) {
            if (unmanagedRealmObject.schema != objectSchema) {
                // A managed value from a different schema is refused with IllegalArgumentException
                // before any copy or write.
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // After the copy, value is the copied object, so the second getManagedObject call
            // below reads the copy.
            value = ObjectCopier.copy(obj.mediator, objectSchema.getClassInfo(), value, updatePolicy, cache)
        }
        val managedObject = AdRevenueReporter.getManagedObject(value)
        val valueArg = l_2()
        // The try covers the conversion, the pointer cast and the native write.
        try {
            val internal: realm_value_t = valueArg.j(managedObject)
            val objectPointer = (obj.nativePointer as LongPointerWrapper).ptr
            // The value is unused; only the interop class is touched.
            h0_2.a
            realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(internal), internal, false)
        } finally {
            // Placed in finally, so valueArg.g() runs whether the native write returns or throws.
            valueArg.g()
        }
    }
}
