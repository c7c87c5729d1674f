package com.soltara.plantidentify.kindwise.mushroomModel

import c5.a

import cg.e_2

import io.realm.kotlin.internal.interop.q_2

import mf.d_2

import of.f2_2
import of.w0_2

/** Stores a RealmAny that holds a dictionary by creating a new dictionary in the property and filling it. */
class SetValue12(
    val obj: f2_2,
    val key: Long,
    val value: Any?,
    val updatePolicy: d_2,
    val cache: MutableMap<Any?, Any?>
) : (e_2) -> Unit {

    override fun invoke(realmValue: e_2) {
        val pointer = q_2.n(key, obj.g)
        q_2.c(pointer)
        // Entries come from the captured value, not from realmValue; a value of another type fails
        // the cast.
        a.e0(a.h0(obj.f, obj.d, pointer, false, false), (value as w0_2).d(), updatePolicy, cache)
    }
}
