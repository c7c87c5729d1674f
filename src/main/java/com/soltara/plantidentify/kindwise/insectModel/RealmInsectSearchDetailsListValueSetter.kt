package com.soltara.plantidentify.kindwise.insectModel

import cg.e_2

import io.realm.kotlin.internal.interop.q_2

import mf.d_2

import of.f2_2
import of.w0_2

/**
 * Replaces the list stored in the column [key] of the managed object [obj] with the list held by [value].
 */
class RealmInsectSearchDetailsListValueSetter(
    private val obj: f2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: d_2,
    private val cache: MutableMap<Any?, Any?>
) : (e_2) -> Any? {
    /**
     * realmValue is ignored; the list comes from value, which must be a w0_2 or the cast throws.
     */
    override operator fun invoke(realmValue: e_2): Any? {
        val listPointer = q_2.o(key, obj.g)
        q_2.k(listPointer)
        return c5.a.T(
            c5.a.g0(obj.f, obj.d, listPointer, false, false),
            0,
            (value as w0_2).g(),
            updatePolicy,
            cache
        )
    }
}
