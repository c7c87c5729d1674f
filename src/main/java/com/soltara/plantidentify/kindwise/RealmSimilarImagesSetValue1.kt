// the pointer of LongPointerWrapper is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import of.f2_2

/**
 * Writes a primitive realm value into the property with the given key of a managed object.
 *
 * @param obj the managed object reference.
 * @param key the persisted key of the property.
 */
class RealmSimilarImagesSetValue1(
    private val obj: f2_2,
    private val key: Long,
) : Function1<x_2, Unit> {
    override fun invoke(realmValue: x_2) {
        val value: realm_value_t = realmValue.a
        // Throws ClassCastException if obj.g is not a LongPointerWrapper, and in that case nothing
        // is written.
        val nativePtr = (obj.g as LongPointerWrapper).ptr
        // read only for its class-initialization side effect
        h0_2.a
        // Both the converted form and the raw value come from the same realmValue.a read above.
        realmcJNI.realm_set_value(nativePtr, key, realm_value_t.b(value), value, false)
    }
}
