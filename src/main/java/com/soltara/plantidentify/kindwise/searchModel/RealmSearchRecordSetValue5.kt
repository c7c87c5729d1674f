/*
 * Sets one property of a managed Realm object natively: invoke unwraps obj.g to a raw address and
 * passes it, key and the value carried by realmValue to realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.searchModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import of.f2_2

class RealmSearchRecordSetValue5(
    val obj: f2_2,
    val key: Long
) : Function1<x_2, Unit> {
    override fun invoke(realmValue: x_2) {
        val objectPointer: NativePointer = obj.g
        val pointer = (objectPointer as LongPointerWrapper).ptr
        // Makes sure the interop class is initialized before the native call
        h0_2.a
        // key goes in as the column key, and the trailing false is the is_default flag of the
        // Realm C API call.
        realmcJNI.realm_set_value(pointer, key, realm_value_t.b(realmValue.a), realmValue.a, false)
    }
}
