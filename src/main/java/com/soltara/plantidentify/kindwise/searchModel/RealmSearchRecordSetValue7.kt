/*
 * Writes value into property key of obj. invoke never reads realmValue. It gets a native handle
 * from q_2.o(key, obj.g) and wraps it with a.g0. It then hands a.T that wrapper, index 0, value's
 * g(), updatePolicy and cache, and returns whatever a.T returns.
 */
package com.soltara.plantidentify.kindwise.searchModel

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

class RealmSearchRecordSetValue7(
    val obj: f2_2,
    val key: Long,
    val value: Any?,
    val updatePolicy: d_2,
    val cache: MutableMap<Any?, Any?>
) : Function1<e_2, Any?> {
    override fun invoke(realmValue: e_2): Any? {
        val listPointer = q_2.o(key, obj.g)
        q_2.k(listPointer)
        val managedObject = obj
        return a.T(
            a.g0(managedObject.f, managedObject.d, listPointer, false, false),
            0,
            (value as w0_2).g(),
            updatePolicy,
            cache
        )
    }
}
