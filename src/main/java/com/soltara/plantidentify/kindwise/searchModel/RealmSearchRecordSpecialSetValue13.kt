/*
 * Writes one realm_value_t under key on obj's native object: invoke unwraps the x_2, and
 * setRealmValue hands it to realmcJNI.realm_set_value with false as the last flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.searchModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import kotlin.Unit
import kotlin.jvm.functions.Function1
import of.f2_2

class RealmSearchRecordSpecialSetValue13(private val obj: f2_2, private val key: Long) : Function1<x_2, Unit> {
    override operator fun invoke(value: x_2) {
        setRealmValue(value.a)
    }

    fun setRealmValue(realmValue: realm_value_t) {
        val nativePointer = obj.g
        // Casting obj.g to LongPointerWrapper throws for any other pointer type, before anything
        // is written.
        val pointer = (nativePointer as LongPointerWrapper).ptr
        val typeCode = h0_2.a
        realmcJNI.realm_set_value(pointer, key, realm_value_t.b(realmValue), realmValue, false)
    }
}
