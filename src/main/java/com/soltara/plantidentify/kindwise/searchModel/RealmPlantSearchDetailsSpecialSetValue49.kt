/*
 * Writes an already-converted native value straight into the property key of the target object,
 * without any schema check or copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.searchModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import objects.ManagedObject

class RealmPlantSearchDetailsSpecialSetValue49(
    private val obj: ManagedObject,
    private val key: Long,
) : (x_2) -> Unit {
    override fun invoke(realmAny: x_2) {
        // The trailing false is realm_set_value's is_default flag, so this counts as a normal
        // write.
        realmcJNI.realm_set_value(
            (obj.pointer as LongPointerWrapper).ptr,
            key,
            realm_value_t.getCPtr(realmAny.a),
            realmAny.a,
            false,
        )
    }
}
