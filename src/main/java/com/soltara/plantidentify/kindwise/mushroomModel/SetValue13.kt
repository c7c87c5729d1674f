/*
 * Function object that hands realmValue.a, together with the type that realm_value_t.b reads from
 * it, to realm_set_value for property key of obj.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.mushroomModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2

import of.f2_2

/** Writes an already converted native value into the property [key] of [obj]. */
class SetValue13(val obj: f2_2, val key: Long) : (x_2) -> Unit {

    override fun invoke(realmValue: x_2) {
        // obj.g must be a LongPointerWrapper; otherwise the cast throws before any write.
        val pointer = (obj.g as LongPointerWrapper).ptr
        realmcJNI.realm_set_value(pointer, key, realm_value_t.b(realmValue.a), realmValue.a, false)
    }
}
