/*
 * Resolves a native pointer from key and obj.g with q_2.n, calls q_2.c on it, then passes its a.h0
 * wrapper and value's d() result to a.e0.
 */
package com.soltara.plantidentify.kindwise.searchModel

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import kotlin.Unit
import kotlin.jvm.functions.Function1
import mf.d_2
import of.f2_2
import of.w0_2

class RealmSearchRecordSpecialSetValue12(private val obj: f2_2, private val key: Long, private val value: Any?, private val updatePolicy: d_2, private val cache: MutableMap<Any?, Any?>) : Function1<e_2, Unit> {
    override operator fun invoke(value: e_2) {
        val nativePointer = obj.g
        val nativePtr = q_2.n(key, nativePointer)
        q_2.c(nativePtr)
        // this.value is needed because invoke's parameter, also named value, shadows the field.
        a.e0(a.h0(obj.f, obj.d, nativePtr, false, false), (this.value as w0_2).d(), updatePolicy, cache)
    }
}
