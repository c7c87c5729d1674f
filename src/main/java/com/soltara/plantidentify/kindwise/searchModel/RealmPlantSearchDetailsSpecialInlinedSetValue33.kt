// LongPointerWrapper.ptr is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.searchModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

/**
 * Writes realmValue.a straight into field key of obj through realm_set_value, with no copy step
 * and no ownership check.
 */
class RealmPlantSearchDetailsSpecialInlinedSetValue33(
    private val obj: of.f2_2,
    private val key: kotlin.Long,
) : (io.realm.kotlin.internal.interop.x_2) -> kotlin.Unit {
    override fun invoke(realmValue: io.realm.kotlin.internal.interop.x_2) {
        // If obj.g is not a LongPointerWrapper, this cast throws ClassCastException before
        // anything is written.
        val objectPointer = (obj.g as LongPointerWrapper).ptr
        // Unused read of an interop constant.
        h0_2.a
        // realmValue.a is passed twice, once through realm_value_t.b and once as itself, and the
        // trailing flag is always false here.
        realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(realmValue.a), realmValue.a, false)
    }
}
