package com.soltara.plantidentify.kindwise.reminder

import c5.AdRevenueReporter
import cg.RealmAny
import io.realm.kotlin.internal.interop.q_2
import mf.UpdatePolicy
import of.f2_2
import of.w0_2

// Replaces the list in the property with the given key by the elements of the given value.
class RealmReminderSetValue11(
    private val obj: f2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        // q_2.k is applied to the same list pointer before elements are inserted from index 0.
        val listPointer = q_2.o(key, obj.g)
        q_2.k(listPointer)
        // The result of insertAll is passed back to the caller. value must be a w0_2, or the cast
        // throws.
        return AdRevenueReporter.insertAll(
            AdRevenueReporter.listOperator(obj.f, obj.d, listPointer, false, false),
            0,
            (value as w0_2).g(),
            updatePolicy,
            cache
        )
    }
}
