/*
 * Stores an object taken from the incoming value into the field at key of obj. When c5.a.L yields
 * a reference for that object, the reference's d must equal obj.d. Otherwise the object is
 * replaced by the result of o2_2.a, which receives obj.f, owner.i(), the update policy and the
 * cache. The resulting reference is then packed by a fresh l_2 into a realm_value_t and written
 * through realm_set_value.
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
import of.h0_2
import of.h2_2
import of.o2_2
import of.w0_2

/**
 * Writes an object held in a realm value into the field with the given key,
 * importing it into the realm first when it is not managed yet.
 */
class SpecialSetValueFunction10(
    private val obj: f2_2,
    private val key: Long,
    private val updatePolicy: d_2,
    private val cache: MutableMap<Any?, Any?>
) : Function1<e_2?, Unit?> {
    override fun invoke(value: e_2?) {
        val it: e_2 = value!!
        var v: a? = (it as w0_2).k(a::class)
        obj.a()
        val owner: h2_2 = obj.d
        val managedReference = c5.a.L(v!!)
        if (managedReference != null) {
            // require throws IllegalArgumentException with this message when the reference belongs
            // to a different owner than obj.d.
            require(managedReference.d == owner) { "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }
        } else {
            val classInfo: h0_2 = owner.i()
            v = o2_2.a(
                obj.f, classInfo, v, updatePolicy, cache
            )
        }
        val allocator = l_2()
        val transport: realm_value_t = allocator.j(c5.a.L(v!!))
        realmcJNI.realm_set_value(
            (obj.g as LongPointerWrapper<*>).ptr,
            key,
            realm_value_t.b(transport),
            transport,
            false
        )
        // This call comes after realm_set_value, because the transport value from allocator.j is
        // used by that write.
        allocator.g()
    }
}
