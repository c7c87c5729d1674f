/*
 * Writes a ready-made native value into the target object's property key through realm_set_value,
 * with no unwrapping or copying.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.searchModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import objects.ManagedObject

class RealmPlantSearchDetailsSpecialSetValue45(
    private val obj: ManagedObject,
    private val key: Long,
) : (x_2) -> Unit {
    override fun invoke(realmAny: x_2) {
        // The value object is passed beside its native pointer from getCPtr so it stays reachable
        // during the native call.
        realmcJNI.realm_set_value(
            (obj.pointer as LongPointerWrapper).ptr,
            key,
            realm_value_t.getCPtr(realmAny.a),
            realmAny.a,
            false,
        )
    }
}
