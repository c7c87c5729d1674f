package com.soltara.plantidentify.kindwise.insectModel

import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import kotlin.jvm.functions.Function1
import mf.d_2
import of.f2_2
import of.w0_2

// Replaces the collection stored in the given column with the one held by the value
class SpecialSetValue12(private val obj: f2_2, private val key: Long, private val value: Any?, private val updatePolicy: d_2, private val cache: MutableMap<Any?, Any?>) : Function1<e_2, Unit> {
    override fun invoke(value: e_2) {
        val wrapper = q_2.n(key, obj.g)
        q_2.c(wrapper)
        // Elements come from the constructor's value rather than the invoke argument; a value that
        // is not w0_2 throws.
        c5.a.e0(c5.a.h0(obj.f, obj.d, wrapper, false, false), ((this.value as e_2) as w0_2).d(), updatePolicy, cache)
    }
}
