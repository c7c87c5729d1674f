/*
 * Builds a function that takes a pointer from key and obj.g, hands it to q_2.k, then returns what
 * a.T yields.
 */
package com.soltara.plantidentify.kindwise.reminder

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

class RealmReminderSetValue7(
    private val obj: f2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: d_2,
    private val cache: Map<*, *>
) : Function1<e_2, Any?> {
    operator override fun invoke(realmValue: e_2): Any? {
        val listPointer = q_2.o(key, obj.g)
        q_2.k(listPointer)
        // Passes index 0; value must cast to e_2 and then w0_2, else ClassCastException.
        return a.T(
            a.g0(obj.f, obj.d, listPointer, false, false),
            0,
            ((value as e_2) as w0_2).g(),
            updatePolicy,
            cache
        )
    }
}
