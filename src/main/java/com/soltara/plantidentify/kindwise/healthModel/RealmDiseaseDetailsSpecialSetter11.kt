/*
 * Builds a wrapper from the captured key and the object's native pointer through q_2. It then
 * passes that wrapper, the captured value, update policy and cache to c5.a.T and returns that
 * call's result.
 */
package com.soltara.plantidentify.kindwise.healthModel

import cg.RealmAny

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.q_2

import mf.UpdatePolicy

import of.f2_2
import of.w0_2

class RealmDiseaseDetailsSpecialSetter11 (private val `$obj`: f2_2, private val `$key`: Long, private val `$value`: Any, private val `$updatePolicy`: UpdatePolicy, private val `$cache`: MutableMap<Any, Any>): Function1<RealmAny, Any> {
    override fun invoke(valueBucket: RealmAny): Any {
        val nativePointer: NativePointer = `$obj`.g
        val wrapper: LongPointerWrapper = q_2.o(`$key`, nativePointer)
        q_2.k(wrapper)
        val reference: f2_2 = `$obj`

        // The value used comes from the captured $value's g(), not from the invoke argument, and a
        // $value that is not a w0_2 throws ClassCastException.
        return c5.a.T(
                c5.a.g0(reference.f, reference.d, wrapper, false, false),
                0,
                (`$value` as w0_2).g(),
                `$updatePolicy`,
                `$cache`
        )
    }
}
