/*
 * Writes a prebuilt realm_value_t, taken from field a of the argument, straight into the property
 * at key of a managed object through realmcJNI.realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.insectModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.x_2
import of.ManagedObject

class SetPrimitiveValue21(
    private val obj: ManagedObject,
    private val key: Long,
) :
    (x_2) -> Unit {
    override fun invoke(value: x_2) {
        val realmValue: realm_value_t = value.a
        // Throws ClassCastException if the object's pointer is not a LongPointerWrapper, and this
        // happens before any native call.
        val objectPointer = (obj.objectPointer as LongPointerWrapper).ptr
        realmcJNI.realm_set_value(
            objectPointer,
            key,
            realm_value_t.b(realmValue),
            realmValue,
            false
        )
    }

}
