/*
 * Writes the held value into column key of the native object behind obj by calling realm_set_value
 * through JNI, with no checks before the write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.insectModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import kotlin.jvm.functions.Function1
import of.f2_2

// Writes a primitive value into the given column of the managed object
class SpecialSetValue1(private val obj: f2_2, private val key: Long) : Function1<x_2, Unit> {
    override fun invoke(value: x_2) {
        val realmValue = value.a
        // The cast throws unless obj.g is a LongPointerWrapper; ptr is the raw native address
        // handed to the write.
        val objectPointer = (obj.g as LongPointerWrapper).ptr
        h0_2.a
        realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(realmValue), realmValue, false)
    }
}
