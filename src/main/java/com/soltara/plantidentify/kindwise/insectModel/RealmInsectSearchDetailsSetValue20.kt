/*
 * Copies the entries of value.asDictionary() into the dictionary property key of obj through
 * AdRevenueReporter.putAllValues, using updatePolicy and cache.
 */
package com.soltara.plantidentify.kindwise.insectModel

import c5.AdRevenueReporter
import cg.RealmAny
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.q_2
import mf.UpdatePolicy
import of.ManagedObject
import of.RealmTypedValue

class RealmInsectSearchDetailsSetValue20(
    private val obj: ManagedObject,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>
) : Function1<RealmAny, Unit> {

    /**
     * invoke ignores realmValue and returns nothing.
     */
    override fun invoke(realmValue: RealmAny) {
        // The wrapper from q_2.n is passed to q_2.c before createManagedDictionary wraps it, in
        // that order.
        val wrapper: LongPointerWrapper = q_2.n(key, obj.nativePointer)
        q_2.c(wrapper)
        AdRevenueReporter.putAllValues(
            AdRevenueReporter.createManagedDictionary(obj.mediator, obj.schema, wrapper, false, false),
            (value as RealmTypedValue).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
