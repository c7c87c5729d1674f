/*
 * Writes a ready realm_value_t into the property that key selects on the native object behind obj.
 * invoke takes field a of its x_2 argument and passes it to setRealmValue, which calls the
 * realm_set_value JNI binding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.healthModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2

import of.f2_2

class RealmDiseaseRecordSetValue13(
    private val obj: f2_2,
    private val key: Long,
) : (x_2) -> Unit {
    override fun invoke(realmValue: x_2) {
        setRealmValue(realmValue.a)
    }

    fun setRealmValue(realmValue: realm_value_t) {
        // obj.g must be a LongPointerWrapper, because any other type makes this cast throw
        // ClassCastException.
        val objectPointer = (obj.g as LongPointerWrapper).ptr
        // Reads a static of the interop class before the native call.
        h0_2.a
        realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(realmValue), realmValue, false)
    }
}
