// The raw native pointer is internal to the interop module.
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
 * Stores the object passed to invoke on obj under key through realm_set_value; unlike the
 * collection and copied-value setters, it uses invoke's argument rather than a stored value.
 */
class RealmInsectIdentityDetailsSetLinkValue(
    private val obj: f2_2,
    private val key: Long,
    private val updatePolicy: d_2,
    private val cache: Map<*, *>
) : (e_2) -> Unit {
    override fun invoke(realmValue: e_2) {
        // Declared var because the unmanaged branch below swaps it for the copy returned by
        // o2_2.a.
        var managedValue: cg.a = (realmValue as w0_2).k(cg.a::class)
        val updatePolicy = updatePolicy
        val cache = cache
        obj.a()
        val existingReference = c5.a.L(managedValue)
        val owner = obj.d
        // An object from another version is rejected; an unmanaged one is copied in first.
        if (existingReference != null) {
            // The comparison uses !=, so a reference whose d differs from obj.d throws before
            // anything is written.
            if (existingReference.d != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            managedValue = o2_2.a(obj.f, owner.i(), managedValue, updatePolicy, cache)
        }
        // Read again so both branches yield the reference of the object actually being stored.
        val value = c5.a.L(managedValue)
        val memScope = l_2()
        val linkPtr = memScope.j(value)
        val objectPointer = obj.g
        // Throws ClassCastException if obj.g is not a LongPointerWrapper.
        val objectPtr = (objectPointer as LongPointerWrapper).ptr
        // Reading this field loads the interop class first.
        h0_2.a
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(linkPtr), linkPtr, false)
        // Called last, after the native call that takes linkPtr has returned.
        memScope.g()
    }
}
