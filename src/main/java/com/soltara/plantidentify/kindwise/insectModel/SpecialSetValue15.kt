package com.soltara.plantidentify.kindwise.insectModel

import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import kotlin.jvm.functions.Function1
import mf.d_2
import of.f2_2
import of.w0_2

// Replaces the list stored in the given column with the list held by the value
class SpecialSetValue15(private val obj: f2_2, private val key: Long, private val value: Any?, private val updatePolicy: d_2, private val cache: MutableMap<Any?, Any?>) : Function1<e_2, Any?> {
    override fun invoke(value: e_2): Any? {
        val wrapper = q_2.o(key, obj.g)
        q_2.k(wrapper)
        // The constructor's value, not the invoke argument, supplies the new elements; a non-w0_2
        // value throws ClassCastException.
        return c5.a.T(c5.a.g0(obj.f, obj.d, wrapper, false, false), 0, ((this.value as e_2) as w0_2).g(), updatePolicy, cache)
    }
}
