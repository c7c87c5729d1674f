package com.soltara.plantidentify.kindwise.reminder

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

// Replaces the contents of the list property identified by key with the list held in value.
class RealmReminderSetValue51(
    private val obj: f2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: d_2,
    private val cache: MutableMap<*, *>
) : Function1<e_2, Any?> {
    override fun invoke(realmValue: e_2): Any? {
        val pointer = q_2.o(key, obj.g)
        // Runs before inserting from index 0, so the list ends up replaced rather than appended
        // to.
        q_2.k(pointer)
        return a.T(a.g0(obj.f, obj.d, pointer, false, false), 0, ((value as e_2) as w0_2).g(), updatePolicy, cache)
    }
}
