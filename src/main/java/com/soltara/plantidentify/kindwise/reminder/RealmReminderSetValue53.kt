package com.soltara.plantidentify.kindwise.reminder

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import of.f2_2

// Writes a raw native value into the property identified by key.
class RealmReminderSetValue53(
    private val obj: f2_2,
    private val key: Long
) : Function1<x_2, Unit> {
    override fun invoke(realmValue: x_2) {
        val value = realmValue.a
        val pointer = (obj.g as LongPointerWrapper).`getPtr$cinterop_release`()
        // Reading the field initialises the interop class before the native call
        h0_2.a
        // realmValue.a goes straight to the native call as both type source and payload, so
        // nothing is allocated or freed here.
        realmcJNI.realm_set_value(pointer, key, realm_value_t.b(value), value, false)
    }
}
