@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.searchModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2

import of.f2_2

// Writes a native Realm value into the property with the given key of a managed object.
class SetValueLambda(
    private val obj: f2_2,
    private val key: Long
) : Function1<x_2, Unit> {
    /**
     * Forwards the value that p1 carries; each instance always writes the same key on the same
     * object.
     */
    override fun invoke(p1: x_2) {
        setValue(p1.a)
    }

    /**
     * obj.g must be a LongPointerWrapper, or the cast throws. The final false argument is the same
     * for every write.
     */
    fun setValue(value: realm_value_t) {
        val objectPointer = (obj.g as LongPointerWrapper<*>).ptr
        // Reading this field makes sure the interop class is initialized before the native call.
        h0_2.a
        realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(value), value, false)
    }
}
