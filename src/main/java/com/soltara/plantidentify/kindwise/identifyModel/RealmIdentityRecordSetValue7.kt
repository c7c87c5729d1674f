/*
 * Works as a callback that ignores its argument and fills list column key of obj from the captured
 * value. It gets the native list pointer, wraps it with obj.f and obj.d, and returns what a.T
 * yields when given the elements, starting at index 0.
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
 * Writes the list held by [value] into the list property [key] of [obj].
 */
class RealmIdentityRecordSetValue7(
    private val obj: f2_2, 
    private val key: Long, 
    private val value: Any?, 
    private val updatePolicy: d_2, 
    private val cache: MutableMap<Any?, Any?>, 
) : (e_2) -> Any? {
    override fun invoke(realmValue: e_2): Any? {
        val `pointer` = q_2.o(key, obj.g)
        q_2.k(`pointer`)
        val objectReference = a.g0(obj.f, obj.d, `pointer`, false, false)
        // Throws ClassCastException when value is not a w0_2.
        val elements = (value as w0_2).g()
        return a.T(objectReference, 0, elements, updatePolicy, cache)
    }
}
