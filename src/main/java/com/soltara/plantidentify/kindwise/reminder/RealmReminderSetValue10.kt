/*
 * Links a Realm object carried in a RealmAny into one column of a managed object. The object's
 * reference decides the path: an already managed object must share the target's owner, while an
 * unmanaged one is first copied in by o2_2.a with the given update policy and cache. The managed
 * reference is then packed into a realm_value_t by an l_2 allocator and written with
 * realmcJNI.realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.reminder

import c5.AdRevenueReporter
import cg.RealmAny
import cg.a
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mf.UpdatePolicy
import of.f2_2
import of.o2_2
import of.w0_2

// Stores an object held by a RealmAny in the property with the given key, importing it first when unmanaged.
class RealmReminderSetValue10(
    private val obj: f2_2,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var realmObject = (realmValue as w0_2).k(a::class)
        obj.a()
        val reference = AdRevenueReporter.objectReferenceOf(realmObject)
        val owner = obj.d
        if (reference != null) {
            if (reference.d != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            realmObject = o2_2.a(obj.f, owner.i(), realmObject, updatePolicy, cache)
        }
        // The reference is read again because after an import realmObject is the new managed copy,
        // and the write needs that copy's reference rather than the argument's.
        val managedReference = AdRevenueReporter.objectReferenceOf(realmObject)
        val allocator = l_2()
        val transport = allocator.j(managedReference)
        val objectPointer = (obj.g as LongPointerWrapper).ptr
        h0_2.a
        realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(transport), transport, false)
        allocator.g()
    }
}
