/*
 * Builds a wrapper from the captured key and native pointer through q_2.n and q_2.c. It then hands
 * that wrapper, with the captured value, update policy and cache, to c5.a.e0 and returns nothing.
 */
package com.soltara.plantidentify.kindwise.healthModel

import cg.RealmAny

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.q_2

import mf.UpdatePolicy

import of.f2_2
import of.w0_2

class RealmDiseaseDetailsSpecialSetter12 (private val `$obj`: f2_2, private val `$key`: Long, private val `$value`: Any, private val `$updatePolicy`: UpdatePolicy, private val `$cache`: MutableMap<Any, Any>): Function1<RealmAny, Unit> {
    override fun invoke(valueBucket: RealmAny) {
        val nativePointer: NativePointer = `$obj`.g
        val wrapper: LongPointerWrapper = q_2.n(`$key`, nativePointer)
        q_2.c(wrapper)
        val reference: f2_2 = `$obj`

        // The data comes from the captured $value's d(), not from valueBucket, and a $value that
        // is not a w0_2 throws ClassCastException.
        c5.a.e0(
            c5.a.h0(reference.f, reference.d, wrapper, false, false),
            (`$value` as w0_2).d(),
            `$updatePolicy`,
            `$cache`
        )
    }
}
