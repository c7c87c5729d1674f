@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.insectModel

import cg.e_2

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

import mf.d_2

import of.f2_2
import of.o2_2
import of.w0_2

/**
 * Stores the object held by a realm value into the column [key] of the managed object [obj],
 * copying it into the realm first when it is not managed yet.
 */
class RealmInsectSearchDetailsObjectValueSetter(
    private val obj: f2_2,
    private val key: Long,
    private val updatePolicy: d_2,
    private val cache: MutableMap<Any?, Any?>
) : (e_2) -> Unit {
    override operator fun invoke(value: e_2) {
        var realmObject = (value as w0_2).k(cg.a::class)
        obj.a()
        // A reference that already exists must belong to this object's owner; otherwise the import
        // is rejected instead of storing a stale object.
        val existingReference = c5.a.L(realmObject)
        val owner = obj.d
        if (existingReference != null) {
            if (existingReference.d != owner) {
                throw IllegalArgumentException(
                    "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
                )
            }
        } else {
            // Only objects without a reference are copied in, using the given update policy and
            // the shared cache.
            val liveReference = owner.i()
            realmObject = o2_2.a(obj.f, liveReference, realmObject, updatePolicy, cache)
        }
        // The reference is read again because the copy step may have replaced realmObject.
        val objectReference = c5.a.L(realmObject)
        val allocator = l_2()
        try {
            val transport: realm_value_t = allocator.j(objectReference)
            val objectPtr = (obj.g as LongPointerWrapper).ptr
            // Reading this field makes sure h0_2 is initialized before the JNI call.
            h0_2.a
            realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
        } finally {
            // This is called only after the JNI write, which still needs transport.
            allocator.g()
        }
    }
}
