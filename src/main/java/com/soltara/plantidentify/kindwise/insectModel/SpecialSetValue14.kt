/*
 * Stores an object link in column key of obj: a target that already has a reference must share
 * obj's owner, one without is copied in first, and then the link is written natively.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.insectModel

import cg.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.functions.Function1
import mf.d_2
import of.f2_2
import of.o2_2
import of.w0_2

// Links the object held by the value into the given column, importing it first if it is unmanaged
class SpecialSetValue14(private val obj: f2_2, private val key: Long, private val updatePolicy: d_2, private val cache: MutableMap<Any?, Any?>) : Function1<e_2, Unit> {
    override fun invoke(value: e_2) {
        var v: cg.a = (value as w0_2).k(cg.a::class)
        obj.a()
        val existing = c5.a.L(v)
        val owner = obj.d
        if (existing != null) {
            if (existing.d != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // The copy is made against owner.i() using the caller's updatePolicy and cache.
            val liveRealm = owner.i()
            v = o2_2.a(obj.f, liveRealm, v, updatePolicy, cache)
        }
        // Read again because v may now be the copied object, which has a reference where the
        // original returned null.
        val reference = c5.a.L(v)
        val allocator = l_2()
        val transport = allocator.j(reference)
        val objectPointer = (obj.g as LongPointerWrapper).ptr
        h0_2.a
        realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(transport), transport, false)
        // Runs only after the native write has used transport.
        allocator.g()
    }
}
