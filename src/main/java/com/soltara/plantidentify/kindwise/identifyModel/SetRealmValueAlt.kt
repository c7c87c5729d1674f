/*
 * Writes a ready realm_value_t into field key of obj through realmcJNI.realm_set_value. Invoke
 * does nothing more than take the value from the a of its x_2 argument and pass it to
 * setRealmValue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.identifyModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import of.f2_2

public class SetRealmValueAlt(private val obj: f2_2, private val key: Long) :
  Function1<x_2, Unit> {
    override fun invoke(p1: x_2) {
    setRealmValue(p1.a)
  }

    public fun setRealmValue(realmValue: realm_value_t) {
        // obj.g must be a LongPointerWrapper, or this cast throws. Its ptr and key select the
        // field that is written, and the trailing argument is always false.
        realmcJNI.realm_set_value((obj.g as LongPointerWrapper).ptr,
            key,
            realm_value_t.b(realmValue),
        realmValue as realm_value_t,
            false
        )
        return
    }
}
