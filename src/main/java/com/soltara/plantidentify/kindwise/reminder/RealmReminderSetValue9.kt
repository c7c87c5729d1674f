// LongPointerWrapper.ptr is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.reminder

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import of.f2_2

/**
 * Writes a native value into the property at key on obj; obj.g must be a LongPointerWrapper or the
 * cast throws.
 */
class RealmReminderSetValue9(private val obj: f2_2, private val key: Long) :
        Function1<x_2, Unit> {
    operator override fun invoke(realmValue: x_2) {
        val objPtr = (obj.g as LongPointerWrapper).ptr
        // Reads a static field so the interop class is initialised before the native call.
        h0_2.a
        // The final false is the is_default flag, so this counts as an explicit write.
        realmcJNI.realm_set_value(objPtr, key, realm_value_t.b(realmValue.a), realmValue.a, false)
    }
}
