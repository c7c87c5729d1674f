/*
 * Follows the same write path as RealmReminderSetValue1: invoke takes the realm_value_t from the
 * x_2's a field, and invokeRealmValue sends it, under the column key, to the native object behind
 * obj.g.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.reminder

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import of.f2_2

// Stores a primitive value in the property with the given key of a managed object.
class RealmReminderSetValue13(
    private val obj: f2_2,
    private val key: Long
) : (x_2) -> Unit {
    override fun invoke(value: x_2) {
        invokeRealmValue(value.a)
    }

    fun invokeRealmValue(realmValue: realm_value_t) {
        val objectPointer = (obj.g as LongPointerWrapper).ptr
        h0_2.a
        // The final false is realm_set_value's is_default flag, so the value is stored as an
        // ordinary write and not as a default.
        realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(realmValue), realmValue, false)
    }
}
