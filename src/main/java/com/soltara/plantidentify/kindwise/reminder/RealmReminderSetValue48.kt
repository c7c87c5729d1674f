package com.soltara.plantidentify.kindwise.reminder

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

// Replaces the contents of the set property identified by key with the set held in value.
class RealmReminderSetValue48(
    private val obj: f2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: d_2,
    private val cache: MutableMap<*, *>
) : Function1<e_2, Unit> {
    override fun invoke(realmValue: e_2) {
        val pointer = q_2.n(key, obj.g)
        // Runs before the new elements are added, so the set is replaced instead of being merged
        // with its old contents.
        q_2.c(pointer)
        a.e0(a.h0(obj.f, obj.d, pointer, false, false), ((value as e_2) as w0_2).d(), updatePolicy, cache)
    }
}
