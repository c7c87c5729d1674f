/*
 * Builds a callback that writes its argument into field key of a managed object through the native
 * realm_set_value call, passing the argument's a member both raw and through realm_value_t.b.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.identifyModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import objects.ManagedObject

class RealmIdentityDetailsSpecialSetValue9(
    private val obj: ManagedObject,
    private val key: Long
) : (x_2) -> Unit {

    override fun invoke(realmValue: x_2) {
        // The cast throws ClassCastException unless the object pointer is a LongPointerWrapper.
        val ptr = (obj.objectPointer as LongPointerWrapper<*>).ptr
        // Read only for its class initialisation before the native call.
        h0_2.a
        realmcJNI.realm_set_value(ptr, key, realm_value_t.b(realmValue.a), realmValue.a, false)
    }
}
