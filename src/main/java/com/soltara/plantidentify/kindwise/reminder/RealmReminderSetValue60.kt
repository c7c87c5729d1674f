/*
 * Builds a function that derives a pointer from key and obj.g, passes it to q_2.c, then feeds it
 * through a.h0 into a.e0.
 */
package com.soltara.plantidentify.kindwise.reminder

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

class RealmReminderSetValue60(
    private val obj: f2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: d_2,
    private val cache: Map<*, *>
) : Function1<e_2, Unit> {
    operator override fun invoke(realmValue: e_2) {
        val setPointer = q_2.n(key, obj.g)
        q_2.c(setPointer)
        // A value that cannot be cast to e_2 and w0_2 throws ClassCastException.
        a.e0(
            a.h0(obj.f, obj.d, setPointer, false, false),
            ((value as e_2) as w0_2).d(),
            updatePolicy,
            cache
        )
    }
}
