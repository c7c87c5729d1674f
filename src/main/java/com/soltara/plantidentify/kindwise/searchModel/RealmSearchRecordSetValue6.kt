/*
 * Stores an object value in the property key of a managed Realm object. invoke pulls a cg.a out of
 * realmValue and checks it with a.L. If a.L gives a result, that result must belong to the same d
 * as obj, or the value is rejected. If a.L gives null, the value is first copied through o2_2.a.
 * The resulting object is then converted with a fresh l_2 and written natively.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.searchModel

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mf.d_2
import of.f2_2
import of.o2_2
import of.w0_2

class RealmSearchRecordSetValue6(
    val obj: f2_2,
    val key: Long,
    val updatePolicy: d_2,
    val cache: MutableMap<Any?, Any?>
) : Function1<e_2, Unit> {
    override fun invoke(realmValue: e_2) {
        var objectValue: cg.a = (realmValue as w0_2).k(cg.a::class)
        val managedObject = obj
        managedObject.a()
        val alreadyManagedObject = a.L(objectValue)
        val owner = managedObject.d
        // A non-null result must share obj's owner d; otherwise the exception below is thrown
        // before anything is written.
        if (alreadyManagedObject != null) {
            if (alreadyManagedObject.d != owner) {
                throw IllegalArgumentException(
                    "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                        "up-to-date version of the object in the given context before importing\n" +
                        "it."
                )
            }
        } else {
            // Unmanaged objects are copied into the realm first
            val classInfo = owner.i()
            // updatePolicy and cache go straight to the copy, and its result replaces objectValue,
            // so the write below uses the copied object.
            objectValue = o2_2.a(managedObject.f, classInfo, objectValue, updatePolicy, cache)
        }
        val copy = a.L(objectValue)

        val copyData = l_2()
        val transport = copyData.j(copy)
        val objectPointer: NativePointer = managedObject.g
        val pointer = (objectPointer as LongPointerWrapper).ptr
        // Makes sure the interop class is initialized before the native call
        h0_2.a
        realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
        // Runs only after realm_set_value has read transport.
        copyData.g()
    }
}
