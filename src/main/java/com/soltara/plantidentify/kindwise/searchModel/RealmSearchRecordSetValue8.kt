/*
 * Follows the same shape as RealmSearchRecordSetValue7, but uses q_2.n, q_2.c, a.h0 and a.e0 with
 * value's d() and no index. realmValue is never read, and nothing is returned.
 */
package com.soltara.plantidentify.kindwise.searchModel

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

class RealmSearchRecordSetValue8(
    val obj: f2_2,
    val key: Long,
    val value: Any?,
    val updatePolicy: d_2,
    val cache: MutableMap<Any?, Any?>
) : Function1<e_2, Unit> {
    override fun invoke(realmValue: e_2) {
        val setPointer = q_2.n(key, obj.g)
        q_2.c(setPointer)
        val managedObject = obj
        a.e0(
            a.h0(managedObject.f, managedObject.d, setPointer, false, false),
            (value as w0_2).d(),
            updatePolicy,
            cache
        )
    }
}
