/*
 * Resolves a native pointer from key and obj.g with q_2.o, calls q_2.k on it, then returns a.T
 * applied to its a.g0 wrapper and value's g() result.
 */
package com.soltara.plantidentify.kindwise.searchModel

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import kotlin.jvm.functions.Function1
import mf.d_2
import of.f2_2
import of.w0_2

@Suppress("UNCHECKED_CAST")
class RealmSearchRecordSpecialSetValue11(private val obj: f2_2, private val key: Long, private val value: Any?, private val updatePolicy: d_2, private val cache: MutableMap<Any?, Any?>) : Function1<e_2, Any?> {
    override operator fun invoke(it: e_2): Any? {
        val nativePointer = obj.g
        val nativePtr = q_2.o(key, nativePointer)
        q_2.k(nativePtr)
        // A value that is not a w0_2 throws here, after q_2.k has already run.
        return a.T(a.g0(obj.f, obj.d, nativePtr, false, false), 0, (value as w0_2).g(), updatePolicy, cache)
    }
}
