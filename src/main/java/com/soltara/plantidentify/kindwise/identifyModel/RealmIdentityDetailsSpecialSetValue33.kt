// LongPointerWrapper.ptr is internal to the cinterop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.identifyModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import of.f2_2

/**
 * Function object that writes an x_2, already in native form, into the property picked by key on
 * the object held in obj.
 */
public class RealmIdentityDetailsSpecialSetValue33(
    internal val obj: f2_2,
    internal val key: Long,
) : Function1<x_2, Unit> {
    public override fun invoke(realmValue: x_2) {
        val objectPointer = (obj.g as LongPointerWrapper<*>).ptr
        h0_2.a
        // realmValue.a goes to the Realm JNI setter both through realm_value_t.b and as the object
        // itself, and the trailing false is the is-default flag.
        realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(realmValue.a), realmValue.a, false)
    }
}
