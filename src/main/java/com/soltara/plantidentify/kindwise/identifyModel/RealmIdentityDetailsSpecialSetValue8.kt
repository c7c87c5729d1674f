/*
 * Builds a callback that takes a native object from the managed object's pointer and key, then
 * assigns the stored value to it under the given update policy and cache.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import helpers.AdRevenueReporter
import io.realm.kotlin.internal.interop.q_2
import objects.ManagedObject
import objects.RealmTypedValue
import policies.UpdatePolicy
import values.RealmAny

class RealmIdentityDetailsSpecialSetValue8(
    private val obj: ManagedObject,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        val nPtr = q_2.n(key, obj.objectPointer)
        q_2.c(nPtr)
        val state = obj.state
        val owner = obj.owner
        // State and owner come from the same managed object that supplied the pointer, and both
        // boolean flags are passed as false.
        val nativeObject = AdRevenueReporter.createObject(state, owner, nPtr, false, false)
        AdRevenueReporter.assign(
            nativeObject,
            (value as RealmTypedValue).toObject(),
            updatePolicy,
            cache
        )
    }
}
