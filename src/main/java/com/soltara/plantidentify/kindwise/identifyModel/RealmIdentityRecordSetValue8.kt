/*
 * Works as a callback that ignores its argument and fills set column key of obj from the captured
 * value. It gets the native set pointer, wraps it with obj.f and obj.d, and hands it to a.e0
 * together with the elements from value.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

/**
 * Writes the set held by [value] into the set property [key] of [obj].
 */
class RealmIdentityRecordSetValue8(
    private val obj: f2_2, 
    private val key: Long, 
    private val value: Any?, 
    private val updatePolicy: d_2, 
    private val cache: MutableMap<Any?, Any?>, 
) : (e_2) -> Unit {
    override fun invoke(realmValue: e_2): Unit {
        val `pointer` = q_2.n(key, obj.g)
        q_2.c(`pointer`)
        val objectReference = a.h0(obj.f, obj.d, `pointer`, false, false)
        a.e0(objectReference, (value as w0_2).d(), updatePolicy, cache)
    }
}
