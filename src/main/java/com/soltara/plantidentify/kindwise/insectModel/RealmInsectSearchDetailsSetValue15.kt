/*
 * Builds a managed list for property key of obj and passes it to AdRevenueReporter.setValueAt with
 * index 0 and the list held by value. It returns whatever setValueAt returns.
 */
package com.soltara.plantidentify.kindwise.insectModel

import c5.AdRevenueReporter
import cg.RealmAny
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.q_2
import mf.UpdatePolicy
import of.ManagedObject
import of.RealmTypedValue

class RealmInsectSearchDetailsSetValue15(
    private val obj: ManagedObject,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>
) : Function1<RealmAny, Any?> {

    /**
     * The realmValue argument is not read; the list comes from the value given to the constructor.
     */
    override fun invoke(realmValue: RealmAny): Any? {
        val wrapper: LongPointerWrapper = q_2.o(key, obj.nativePointer)
        q_2.k(wrapper)
        return AdRevenueReporter.setValueAt(
            AdRevenueReporter.createManagedList(obj.mediator, obj.schema, wrapper, false, false),
            0,
            (value as RealmTypedValue).asList(),
            updatePolicy,
            cache
        )
    }
}
