/*
 * Writes an already-converted value straight into the property at `key` on `obj`'s native pointer.
 * Its `a` field is passed both to `realm_value_t.b` and as the raw argument. Unlike the
 * object-link writer, there is no owner check, copy or allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.insectModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import of.f2_2

public class RealmInsectIdentityDetailsSetValue9(
    private val obj: f2_2,
    private val key: Long,
) : (x_2) -> Unit {
    public override operator fun invoke(realmValue: x_2) {
        val objectPointer = (obj.g as LongPointerWrapper<*>).ptr
        h0_2.a
        realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(realmValue.a), realmValue.a, false)
    }
}
