/*
 * Stores a prepared native value in the target object's property key via realm_set_value, with no
 * model handling in between.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.searchModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import objects.ManagedObject

class RealmPlantSearchDetailsSpecialSetValue5(
    private val obj: ManagedObject,
    private val key: Long,
) : (x_2) -> Unit {
    override fun invoke(realmValue: x_2) {
        // The pointer cast throws ClassCastException when the object's pointer is not a
        // LongPointerWrapper.
        realmcJNI.realm_set_value(
            (obj.pointer as LongPointerWrapper).ptr,
            key,
            realm_value_t.getCPtr(realmValue.a),
            realmValue.a,
            false,
        )
    }
}
