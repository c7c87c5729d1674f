// LongPointerWrapper.ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.mushroomModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import of.f2_2

/**
 * Setter primitive properties on managed objects.
 */
class PrimitiveValueSetterAlt(
    private val obj: f2_2,
    private val key: Long
) : (x_2) -> Unit {
    /**
     * Unwraps the value's a field and writes it, with no conversion in between.
     */
    override fun invoke(value: x_2) {
        setPrimitive(value.a)
    }

    fun setPrimitive(realmValue: realm_value_t) {
        // The pointer is read from obj on every call, not cached at construction.
        val realmPtr = (obj.g as LongPointerWrapper).ptr
        // Ensures the interop class is initialized
        h0_2.a
        realmcJNI.realm_set_value(realmPtr, key, realm_value_t.b(realmValue), realmValue, false)
    }
}
