/*
 * Callback that gets a handle from q_2.o for key and obj.g, passes it to q_2.k, wraps it with
 * a.g0, and returns what a.T gives for the captured value.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

class RealmIdentityRecordSpecialSetValue3(private val obj: f2_2, private val key: Long, private val value: Any?, private val updatePolicy: d_2, private val cache: MutableMap<Any?, Any?>) : Function1<e_2, Any?> {
    override fun invoke(realmValue: e_2): Any? {
        val listPtr: LongPointerWrapper = q_2.o(this.key, this.obj.g)
        q_2.k(listPtr)
        // The cast throws ClassCastException unless value is both e_2 and w0_2.
        return a.T(
            a.g0(this.obj.f, this.obj.d, listPtr, false, false),
            0,
            ((value as e_2) as w0_2).g(),
            this.updatePolicy,
            this.cache)
    }
}
