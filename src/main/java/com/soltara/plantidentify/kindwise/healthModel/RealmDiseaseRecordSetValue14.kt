/*
 * Stores an object-typed value into one property of the native object behind obj. invoke pulls an
 * instance of a out of its argument. It accepts a managed instance only if that instance's
 * reference has the same d as obj, and otherwise copies the instance in through o2_2.a. It then
 * converts the resulting reference to a transport value inside an l_2 scope and writes it with
 * realm_set_value under the stored key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.healthModel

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

class RealmDiseaseRecordSetValue14(
    private val obj: f2_2,
    private val key: Long,
    private val updatePolicy: d_2,
    private val cache: MutableMap<Any?, Any?>,
) : (e_2) -> Unit {
    override fun invoke(realmValue: e_2) {
        val objectPropertyKey = key
        val clazz = a::class
        var realmObject: a = (realmValue as w0_2).k(clazz)
        obj.a()
        val existingReference = c5.a.L(realmObject)
        val owner = obj.d
        if (existingReference != null) {
            // For example, an instance whose reference has a d other than obj.d is rejected
            // instead of being written.
            if (existingReference.d != owner) {
                throw IllegalArgumentException(
                    "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                            "up-to-date version of the object in the given context before importing\n" +
                            "it."
                )
            }
        } else {
            // Unmanaged objects are copied into the realm first.
            val realmReference = owner.i()
            realmObject = o2_2.a(obj.f, realmReference, realmObject, updatePolicy, cache)
        }
        // This is read again because the copy branch may have replaced realmObject with a
        // different instance.
        val objectReference = c5.a.L(realmObject)
        l_2().run {
            val transport = j(objectReference)
            val objectPointer = (obj.g as LongPointerWrapper).ptr
            // Reads a static of the interop class before the native call.
            h0_2.a
            realmcJNI.realm_set_value(
                objectPointer,
                objectPropertyKey,
                realm_value_t.b(transport),
                transport,
                false
            )
            // Because run returns this, g() runs on the same l_2 instance after the native write
            // has finished.
            this
        }.g()
    }
}
