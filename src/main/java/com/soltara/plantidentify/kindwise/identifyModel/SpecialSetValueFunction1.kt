@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.identifyModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import of.f2_2

/** Writes a plain realm value into the field with the given key of the managed object. */
class SpecialSetValueFunction1(
    private val obj: f2_2,
    private val key: Long
) : Function1<x_2?, Unit?> {
    override fun invoke(value: x_2?) {
        // A null argument throws NullPointerException; the contained realm value is written
        // unchanged to the field at key.
        val realmValue: realm_value_t = value!!.a
        realmcJNI.realm_set_value(
            (obj.g as LongPointerWrapper<*>).ptr,
            key,
            realm_value_t.b(realmValue),
            realmValue,
            false
        )
    }
}
