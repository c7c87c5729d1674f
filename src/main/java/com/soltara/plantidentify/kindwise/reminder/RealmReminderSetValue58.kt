// LongPointerWrapper.ptr is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.reminder

import cg.a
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

class RealmReminderSetValue58(
    private val obj: f2_2,
    private val key: Long,
    private val updatePolicy: d_2,
    private val cache: Map<*, *>
) : Function1<e_2, Unit> {
    /**
     * Writes an object reference into the property at key; realmValue must be a w0_2 or the cast
     * throws ClassCastException.
     */
    operator override fun invoke(realmValue: e_2) {
        var target = (realmValue as w0_2).k(a::class)
        obj.a()
        val reference = c5.a.L(target)
        val owner = obj.d
        if (reference != null) {
            // An already managed object must belong to the same realm version as the owner.
            if (reference.d != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Only an object without a reference gets here; its result replaces target, which the
            // lookup below then reads.
            val realmReference = owner.i()
            target = o2_2.a(obj.f, realmReference, target, updatePolicy, cache)
        }
        val targetReference = c5.a.L(target)
        val allocator = l_2()
        val nativeValue = allocator.j(targetReference)
        val objPtr = (obj.g as LongPointerWrapper).ptr
        // Reads a static field so the interop class is initialised before the native call.
        h0_2.a
        realmcJNI.realm_set_value(objPtr, key, realm_value_t.b(nativeValue), nativeValue, false)
        // Runs only if the native write returns normally; an exception from realm_set_value skips
        // it.
        allocator.g()
    }
}
