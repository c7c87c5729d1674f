/*
 * Works as a setter callback for an object-valued column: it takes the object out of the argument
 * and checks or imports it so that it is managed. It then encodes the managed instance into a
 * realm_value_t held by a fresh l_2 allocator, writes that to column key of obj, and calls g() on
 * the allocator afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.identifyModel

import cg.a
import cg.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mf.d_2
import of.f2_2
import of.o2_2
import of.w0_2

/**
 * Stores the object held by a value in the property [key] of [obj]; an object
 * that is not yet managed is copied into the realm first.
 */
class RealmIdentityRecordSetValue6(
    private val obj: f2_2, 
    private val key: Long, 
    private val updatePolicy: d_2, 
    private val cache: MutableMap<Any?, Any?>, 
) : (e_2) -> Unit {
    override fun invoke(realmValue: e_2): Unit {
        // Throws ClassCastException when the argument is not a w0_2.
        var value: a = (realmValue as w0_2).k(a::class)
        obj.a()
        val existingManagedInstance: f2_2? = c5.a.L(value)
        val objSchema = obj.d
        // On a non-null result, value is kept as it is once the schema check passes; on null,
        // value is replaced by the result of o2_2.a, given obj.f, the link property, updatePolicy
        // and cache.
        if (existingManagedInstance != null) {
            // require throws IllegalArgumentException with this message when the instance's d
            // differs from obj.d.
            require(existingManagedInstance.d == objSchema) { "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }
        } else {
            val linkProperty = objSchema.i()
            value = o2_2.a(obj.f, linkProperty, value, updatePolicy, cache)
        }
        val managedObject = c5.a.L(value)
        val allocator = l_2()
        val transport: realm_value_t = allocator.j(managedObject)
        val objectPointer = (obj.g as LongPointerWrapper).ptr
        realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(transport), transport, false)
        // This comes after realm_set_value because the transport value is held by this allocator.
        allocator.g()
    }
}
