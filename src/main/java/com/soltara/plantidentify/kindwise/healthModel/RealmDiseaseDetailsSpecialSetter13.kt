/*
 * Writes a ready realm_value_t into one property of a native Realm object, using the reference and
 * property key captured at construction.
 */
package com.soltara.plantidentify.kindwise.healthModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2

import of.f2_2

class RealmDiseaseDetailsSpecialSetter13 (val `$obj`: f2_2, val `$key`: Long): Function1<Any?, Unit> {
    /**
     * Takes the raw long address from the reference's LongPointerWrapper and calls realm_set_value
     * with it, the key and the value, and any other NativePointer type throws ClassCastException.
     */
    fun invokeRealmValue(realmValue: realm_value_t) {
        val reference: f2_2 = `$obj`
        val key: Long = `$key`
        val nativePointer: NativePointer = reference.g
        val ptr: Long = (nativePointer as LongPointerWrapper).`getPtr$cinterop_release`()
        // result unused; the read only touches the interop class
        h0_2.a
        realmcJNI.realm_set_value(ptr, key, realm_value_t.b(realmValue), realmValue, false)
    }
    /**
     * Expects an x_2 and uses its a field as the value, so null or another type throws on the
     * cast.
     */
    override fun invoke(p1: Any?) {
        invokeRealmValue((p1 as x_2).a)
    }
}
