/*
 * Links an object into one property of a native object. The incoming value is unwrapped to a
 * target object, and `c5.a.L` is used to look up its reference. If there is no reference, the
 * target is copied in first, with `updatePolicy` and `cache` passed only to that copy. The
 * resulting reference is then converted through an `l_2` allocator and written under `key` with
 * `realm_set_value`.
 */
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

public class RealmInsectIdentityDetailsSetValue6(
    private val obj: f2_2,
    private val key: Long,
    private val updatePolicy: d_2,
    private val cache: MutableMap<Any, Any>,
) : (e_2) -> Unit {
    public override operator fun invoke(realmValue: e_2) {
        var target = (realmValue as w0_2).k(cg.a::class)
        obj.a()
        val existingReference = c5.a.L(target)
        val owner = obj.d
        // A target that already has a reference is linked as it is, but only when its owner is the
        // same `obj.d`.
        if (existingReference != null) {
            if (existingReference.d != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Unmanaged objects are copied into the realm before being linked.
            target = o2_2.a(obj.f, owner.i(), target, updatePolicy, cache)
        }
        // The reference is looked up again because the copy branch may have replaced `target`.
        val reference = c5.a.L(target)
        val allocator = l_2()
        val transport = allocator.j(reference)
        val objectPointer = (obj.g as LongPointerWrapper<*>).ptr
        h0_2.a
        realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(transport), transport, false)
        // This is called only after `realm_set_value` has read `transport`.
        allocator.g()
    }
}
