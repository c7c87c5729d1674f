/*
 * Sets property key of the native object behind obj.g to a realm_value_t via the realm_set_value
 * JNI binding. The x_2 overload just forwards its field a, so both paths reach one native call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.identifyModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import of.f2_2

class RealmIdentityRecordSpecialSetValue21(private val obj: f2_2, private val key: Long) : Function1<x_2, Unit> {
    override fun invoke(realmValue: x_2) {
        this.invoke(realmValue.a)
    }

    /**
     * Fails with ClassCastException if obj.g is not a LongPointerWrapper.
     */
    operator fun invoke(realmValue: realm_value_t) {
        // ptr is internal to the cinterop module
        val pointer: Long = (this.obj.g as LongPointerWrapper).ptr
        // the value is unused
        h0_2.a
        realmcJNI.realm_set_value(pointer, this.key, realm_value_t.b(realmValue), realmValue, false)
    }
}
