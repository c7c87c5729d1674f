package com.soltara.plantidentify.kindwise.insectModel

import cg.e_2

import io.realm.kotlin.internal.interop.q_2

import mf.d_2

import of.f2_2
import of.w0_2

/**
 * Replaces the dictionary stored in the column [key] of the managed object [obj] with the dictionary held by [value].
 */
class RealmInsectSearchDetailsDictionaryValueSetter(
    private val obj: f2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: d_2,
    private val cache: MutableMap<Any?, Any?>
) : (e_2) -> Unit {
    /**
     * realmValue is not used; entries come from value, which must be a w0_2, otherwise the cast
     * throws ClassCastException.
     */
    override operator fun invoke(realmValue: e_2) {
        val dictionaryPointer = q_2.n(key, obj.g)
        q_2.c(dictionaryPointer)
        c5.a.e0(
            c5.a.h0(obj.f, obj.d, dictionaryPointer, false, false),
            (value as w0_2).d(),
            updatePolicy,
            cache
        )
    }
}
