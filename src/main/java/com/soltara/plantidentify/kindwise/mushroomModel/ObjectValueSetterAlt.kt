/*
 * Works like ObjectValueSetter: each call derives a native value from key and the owner's g
 * handle, copies the stored value into it, and returns whatever the copy produces.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

class ObjectValueSetterAlt(
    private val obj: f2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: d_2,
    private val cache: Map<Any, Any>
) : (e_2) -> Any? {
    /**
     * The cast of value to w0_2 fails on null or any other type, so the setter must be created
     * with a w0_2 value.
     */
    override fun invoke(realmValue: e_2): Any? {
        val createdRealmValue = q_2.o(
            key,
            obj.g
        )
        q_2.k(createdRealmValue)

        // And copy the value into it
        return a.T(
            a.g0(
                obj.f,
                obj.d,
                createdRealmValue,
                false,
                false
            ),
            0,
            (value as w0_2).g(),
            updatePolicy,
            cache
        )
    }
}
