/*
 * Function object that stores the object inside a RealmAny into property key of obj. invoke takes
 * the object out with k. When L returns a reference, it checks that reference against obj.d;
 * otherwise it copies the object through o2_2.a using the live realm from obj.d.i(). It then
 * builds a link value from the result and writes it with realm_set_value.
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

/**
 * Stores a RealmAny that holds an object: unmanaged objects are copied into the realm first,
 * managed ones must belong to the same realm version as [obj].
 */
class SetValue10(
    val obj: f2_2,
    val key: Long,
    val updatePolicy: d_2,
    val cache: MutableMap<Any?, Any?>
) : (e_2) -> Unit {

    override fun invoke(realmValue: e_2) {
        // Throws ClassCastException when realmValue is not a w0_2.
        var realmObject: cg.a = (realmValue as w0_2).k(cg.a::class)
        obj.a()
        val managedReference = c5.a.L(realmObject)
        val owner = obj.d
        if (managedReference != null) {
            // This check throws before any write, so the property keeps its old value.
            if (managedReference.d != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            val liveRealm = owner.i()
            realmObject = o2_2.a(obj.f, liveRealm, realmObject, updatePolicy, cache)
        }
        val objectReference = c5.a.L(realmObject)
        val allocator = l_2()
        val linkValue = allocator.j(objectReference)
        val pointer = (obj.g as LongPointerWrapper).ptr
        realmcJNI.realm_set_value(pointer, key, realm_value_t.b(linkValue), linkValue, false)
        allocator.g()
    }
}
