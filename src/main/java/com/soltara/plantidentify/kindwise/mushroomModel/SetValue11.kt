package com.soltara.plantidentify.kindwise.mushroomModel

import c5.a

import cg.e_2

import io.realm.kotlin.internal.interop.q_2

import mf.d_2

import of.f2_2
import of.w0_2

/** Stores a RealmAny that holds a list by creating a new list in the property and filling it. */
class SetValue11(
    val obj: f2_2,
    val key: Long,
    val value: Any?,
    val updatePolicy: d_2,
    val cache: MutableMap<Any?, Any?>
) : (e_2) -> Any? {

    override fun invoke(realmValue: e_2): Any? {
        val pointer = q_2.o(key, obj.g)
        q_2.k(pointer)
        // Elements come from the captured value, not from realmValue, which is ignored; a non-w0_2
        // value throws.
        return a.T(a.g0(obj.f, obj.d, pointer, false, false), 0, (value as w0_2).g(), updatePolicy, cache)
    }
}
