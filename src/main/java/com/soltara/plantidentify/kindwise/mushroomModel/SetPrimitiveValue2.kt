// The native pointer of LongPointerWrapper is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.mushroomModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import of.f2_2

/**
 * Writes an already built realm_value_t directly to the native object behind `$obj`.g at key. It
 * skips the schema check, the copy step and the memory scope that SetObjectValue2 uses.
 */
class SetPrimitiveValue2(private val `$obj`: f2_2, private val key: Long): Function1<x_2, Unit> {
    override fun invoke(value: x_2) {
        setRealmValue(value.a)
    }

    /**
     * Because it is private and inline, its body is copied into invoke, so no extra call is made.
     */
    private inline fun setRealmValue(realmValue: realm_value_t) {
        h0_2.a
        realmcJNI.realm_set_value((`$obj`.g as LongPointerWrapper).ptr, key, realm_value_t.b(realmValue), realmValue, false)
    }
}
