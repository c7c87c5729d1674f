@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.insectModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2

import of.f2_2

/**
 * Writes a realm value into the column [key] of the managed object [obj].
 */
class RealmInsectSearchDetailsPrimitiveValueSetter(private val obj: f2_2, private val key: Long) : (x_2) -> Unit {
    override operator fun invoke(value: x_2) {
        val realmValue: realm_value_t = value.a
        // obj.g must be a LongPointerWrapper; any other pointer type throws ClassCastException
        // before the write.
        val objectPtr = (obj.g as LongPointerWrapper).ptr
        // Reading this field makes sure h0_2 is initialized before the JNI call.
        h0_2.a
        // The value is passed through unconverted; nothing is copied or checked here.
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(realmValue), realmValue, false)
    }
}
