/*
 * Stores an object reference under key on obj in one of two ways. A value that already has a
 * reference must belong to obj's owner, or an IllegalArgumentException is thrown. A value without
 * one is first passed through o2_2.a with the update policy and cache. The resulting reference is
 * then turned into a realm_value_t and written by realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.mushroomModel

import cg.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mf.d_2
import of.f2_2
import of.o2_2
import of.w0_2

public class RealmMushroomIdentityDetailsSetRealmObject : (e_2) -> Unit {
    private val obj: f2_2
    private val key: Long
    private val updatePolicy: d_2
    private val cache: MutableMap<cg.a, cg.a>
    public constructor(obj: f2_2, key: Long, updatePolicy: d_2, cache: MutableMap<cg.a, cg.a>) {
        this.obj = obj
        this.key = key
        this.updatePolicy = updatePolicy
        this.cache = cache
    }
    override fun invoke(propertyValue: e_2) {
        // The argument must be a w0_2; anything else makes this cast throw.
        var value = (propertyValue as w0_2).k(cg.a::class)
        obj.a()
        val existingReference = c5.a.L(value)
        val owner = obj.d
        if (existingReference != null) {
            // A managed object may only be stored in the version it belongs to
            if (existingReference.d != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            value = o2_2.a(obj.f, owner.i(), value, updatePolicy, cache)
        }
        val allocator = l_2()
        // The reference is read again, because value may now be the object returned by o2_2.a
        // rather than the argument.
        val transport: realm_value_t = allocator.j(c5.a.L(value))
        val ptr = (obj.g as LongPointerWrapper).ptr
        // The false flag marks this as an ordinary write, not a default value.
        realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
        allocator.g()
    }
}
