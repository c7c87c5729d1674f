/*
 * Stores an object held in a RealmAny into one property of a Realm object. First the object is
 * either checked against the realm that owns the target reference or copied into it. Then its
 * reference is turned into a realm_value_t by an l_2 instance and written with realm_set_value
 * under the captured key.
 */
package com.soltara.plantidentify.kindwise.healthModel

import cg.RealmAny
import cg.a

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

import mf.UpdatePolicy

import of.f2_2
import of.o2_2
import of.w0_2

class RealmDiseaseDetailsSpecialSetter10 (private val `$obj`: f2_2, private val `$key`: Long, private val `$updatePolicy`: UpdatePolicy, private val `$cache`: MutableMap<Any, Any>): Function1<RealmAny, Unit> {
    override fun invoke(value: RealmAny) {
        val reference: f2_2 = `$obj`
        val key: Long = `$key`
        var realmObject: a = (value as w0_2).k(a::class)
        val updatePolicy: UpdatePolicy = `$updatePolicy`
        val cache: MutableMap<Any, Any> = `$cache`
        // Runs on the target reference before the object is inspected or copied.
        reference.a()
        val existingReference: f2_2? = c5.a.L(realmObject)
        val owner = reference.d
        // When L yields a reference, the object is kept only if its d equals the target's d, and
        // otherwise IllegalArgumentException is thrown before anything is written.
        if (existingReference != null) {
            if (existingReference.d != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // With no reference, o2_2.a receives the target's f, owner.i(), the update policy and
            // the caller's cache map, and its result replaces realmObject.
            val targetRealm = owner.i()
            realmObject = o2_2.a(reference.f, targetRealm, realmObject, updatePolicy, cache)
        }
        val managedReference: f2_2? = c5.a.L(realmObject)
        val allocator: l_2 = l_2()
        val realmValue: realm_value_t = allocator.j(managedReference)
        val nativePointer: NativePointer = reference.g
        val ptr: Long = (nativePointer as LongPointerWrapper).`getPtr$cinterop_release`()
        // result unused; the read only touches the interop class
        h0_2.a
        realmcJNI.realm_set_value(ptr, key, realm_value_t.b(realmValue), realmValue, false)
        // g() on the same l_2 runs only after the write returns, so an exception from
        // realm_set_value skips it.
        allocator.g()
    }
}
