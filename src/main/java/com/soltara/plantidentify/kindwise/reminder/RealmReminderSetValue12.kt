package com.soltara.plantidentify.kindwise.reminder

import c5.AdRevenueReporter
import cg.RealmAny
import io.realm.kotlin.internal.interop.q_2
import mf.UpdatePolicy
import of.f2_2
import of.w0_2

// Replaces the dictionary in the property with the given key by the entries of the given value.
class RealmReminderSetValue12(
    private val obj: f2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // q_2.c is applied to the dictionary pointer before the entries of value are put.
        val dictionaryPointer = q_2.n(key, obj.g)
        q_2.c(dictionaryPointer)
        // value must be a w0_2, or the cast throws before any entry is written.
        AdRevenueReporter.putAll(
            AdRevenueReporter.dictionaryOperator(obj.f, obj.d, dictionaryPointer, false, false),
            (value as w0_2).d(),
            updatePolicy,
            cache
        )
    }
}
