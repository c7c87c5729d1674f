// LongPointerWrapper.ptr is internal to the cinterop module.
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
 * Function object that links another object into the property picked by key, importing it first
 * when needed; updatePolicy and cache go only to that import.
 */
public class RealmIdentityDetailsSpecialSetValue34(
    internal val obj: f2_2,
    internal val key: Long,
    internal val updatePolicy: d_2,
    internal val cache: MutableMap<a, a>,
) : Function1<e_2, Unit> {
    public override operator fun invoke(realmValue: e_2) {
        var value = (realmValue as w0_2).k(a::class)
        obj.a()
        val managedValue = c5.a.L(value)
        val owner = obj.d
        if (managedValue != null) {
            // An object that is already managed is linked only if its d equals obj.d, and one from
            // another owner throws before anything is written.
            if (managedValue.d != owner) {
                throw IllegalArgumentException(
                    """Cannot import an outdated object. Use findLatest(object) to find an
                    |up-to-date version of the object in the given context before importing
                    |it.""".trimMargin()
                )
            }
        } else {
            // Unmanaged objects are copied into the realm before being linked
            value = o2_2.a(obj.f, owner.i(), value, updatePolicy, cache)
        }
        val allocator = l_2()
        // After a copy, c5.a.L is called again on the replaced value, and the allocator turns its
        // result into the transport passed to the native setter.
        val transport = allocator.j(c5.a.L(value))
        val objectPointer = (obj.g as LongPointerWrapper<*>).ptr
        io.realm.kotlin.internal.interop.h0_2.a
        realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(transport), transport, false)
        // allocator.g() runs only after the native set returns, once transport is no longer read.
        allocator.g()
    }
}
