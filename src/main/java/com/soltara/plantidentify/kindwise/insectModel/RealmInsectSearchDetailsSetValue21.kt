// The native pointer of LongPointerWrapper is internal to the interop library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.insectModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import of.ManagedObject

/**
 * Writes an already converted x_2 value straight into property `key` of `obj`, with no managed
 * check or copy.
 */
class RealmInsectSearchDetailsSetValue21(
    private val obj: ManagedObject,
    private val key: Long
) : Function1<x_2, Unit> {

    override fun invoke(realmValue: x_2) {
        // The cast assumes that obj.nativePointer is a LongPointerWrapper. Any other type throws
        // ClassCastException.
        val objectPointer = (obj.nativePointer as LongPointerWrapper).ptr
        // The value is unused; only the interop class is touched.
        h0_2.a
        val internal: realm_value_t = realmValue.a
        realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(internal), internal, false)
    }
}
