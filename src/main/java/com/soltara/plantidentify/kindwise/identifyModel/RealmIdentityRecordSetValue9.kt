/*
 * Serves as a setter callback that copies the realm_value_t found in field a of its x_2 argument
 * directly into column key of the managed object obj. It does this with one
 * realmcJNI.realm_set_value call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.identifyModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import of.f2_2

/**
 * Writes a native value into the property [key] of the managed object [obj].
 */
class RealmIdentityRecordSetValue9(
    private val obj: f2_2, 
    private val key: Long, 
) : (x_2) -> Unit {
    override fun invoke(realmValue: x_2): Unit {
        val value: realm_value_t = realmValue.a
        // Any type of obj.g other than LongPointerWrapper makes this cast throw
        // ClassCastException.
        val objectPointer = (obj.g as LongPointerWrapper).ptr
        realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(value), value, false)
    }
}
