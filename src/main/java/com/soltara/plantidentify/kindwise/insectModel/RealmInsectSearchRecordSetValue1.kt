/*
 * Writes an already converted native value into one property of a managed object: invoke unwraps
 * the value from its argument, and setRealmValue passes it to realm_set_value together with the
 * object's native pointer and the property key.
 */
package com.soltara.plantidentify.kindwise.insectModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import of.f2_2

// Writes a converted value into a property of a managed RealmInsectSearchRecord
internal class RealmInsectSearchRecordSetValue1(
    private val obj: f2_2,
    private val key: Long
) : (x_2) -> Unit {

    override fun invoke(result: x_2) {
        setRealmValue(result.a)
    }

    fun setRealmValue(realmValue: realm_value_t) {
        // obj.g must hold a LongPointerWrapper, or this cast throws before anything is written.
        val objectPointer = (obj.g as LongPointerWrapper<*>).ptr
        realmcJNI.realm_set_value(
            objectPointer,
            key,
            realm_value_t.b(realmValue),
            realmValue,
            false
        )
    }
}
