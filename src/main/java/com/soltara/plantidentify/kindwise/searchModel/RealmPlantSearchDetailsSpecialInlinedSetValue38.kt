// LongPointerWrapper.ptr is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.searchModel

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

/**
 * Stores an object-typed value in field key of obj. It first requires that the object's reference
 * belongs to obj.d, or it copies an object that has no reference into obj.d.
 */
class RealmPlantSearchDetailsSpecialInlinedSetValue38(
    private val obj: f2_2,
    private val key: Long,
    private val updatePolicy: d_2,
    private val cache: MutableMap<Any?, Any?>,
) : (e_2) -> Unit {
    override fun invoke(realmValue: e_2) {
        // realmValue must be a w0_2, or this cast throws; k(a::class) yields the object to store.
        var realmObject = (realmValue as w0_2).k(a::class)
        obj.a()
        val existingReference = c5.a.L(realmObject)
        val owner = obj.d
        // There are three cases. A reference whose d differs from obj.d throws before any write. A
        // matching reference is used as it is. A null reference leads o2_2.a to copy the object,
        // using updatePolicy and cache.
        if (existingReference != null) {
            if (existingReference.d != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Unmanaged objects are copied into the realm first.
            realmObject = o2_2.a(obj.f, owner.i(), realmObject, updatePolicy, cache)
        }
        // This is read again because the copy branch replaces realmObject, so this reference can
        // differ from existingReference.
        val reference = c5.a.L(realmObject)
        val allocator = l_2()
        val transport = allocator.j(reference)
        // A non-LongPointerWrapper obj.g throws here, after any copy has already been made.
        val objectPointer = (obj.g as LongPointerWrapper).ptr
        // Unused read of an interop constant.
        h0_2.a
        realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(transport), transport, false)
        // Runs after realm_set_value has used transport, which came from this allocator.
        allocator.g()
    }
}
