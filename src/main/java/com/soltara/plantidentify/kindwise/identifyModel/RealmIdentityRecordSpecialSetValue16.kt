/*
 * Callback that gets a handle from q_2.n for key and obj.g, passes it to q_2.c, then calls a.e0
 * with the captured value.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

class RealmIdentityRecordSpecialSetValue16(private val obj: f2_2, private val key: Long, private val value: Any?, private val updatePolicy: d_2, private val cache: MutableMap<Any?, Any?>) : Function1<e_2, Unit> {
    override fun invoke(realmValue: e_2) {
        val setPtr = q_2.n(this.key, this.obj.g)
        q_2.c(setPtr)
        // Throws ClassCastException unless value is both e_2 and w0_2; updatePolicy and cache go
        // through unchanged.
        a.e0(
            a.h0(this.obj.f, this.obj.d, setPtr, false, false),
            ((value as e_2) as w0_2).d(),
            this.updatePolicy,
            this.cache)
    }
}
