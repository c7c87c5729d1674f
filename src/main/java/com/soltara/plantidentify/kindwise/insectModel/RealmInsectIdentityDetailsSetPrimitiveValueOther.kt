// The raw native pointer is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.insectModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2

import of.f2_2

class RealmInsectIdentityDetailsSetPrimitiveValueOther(
    private val obj: f2_2,
    private val key: Long
) : (x_2) -> Unit {
    /**
     * Passes realmValue.a to the overload below, so both entry points reach the same native write.
     */
    override fun invoke(realmValue: x_2) {
        invoke(realmValue.a)
    }

    fun invoke(realmValue: realm_value_t) {
        val objectPointer = obj.g
        // A pointer that is not a LongPointerWrapper throws ClassCastException, because
        // realm_set_value takes the raw long.
        val objectPtr = (objectPointer as LongPointerWrapper).ptr
        // Reading this field loads the interop class first.
        h0_2.a
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(realmValue), realmValue, false)
    }
}
