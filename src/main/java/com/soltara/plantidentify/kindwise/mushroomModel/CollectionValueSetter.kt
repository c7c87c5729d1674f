/*
 * Function object that holds an owner, key, value, update policy and mutable cache; each
 * invocation feeds those stored fields into a native pointer lookup and then a copy of the value.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

class CollectionValueSetter(
    private val obj: f2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: d_2,
    private val cache: MutableMap<Any, Any>
) : (e_2) -> Unit {
    /**
     * Throws if value is null or not a w0_2, because the cast is made on every call.
     */
    override fun invoke(realmValue: e_2) {
        val collectionPtr = q_2.n(key, obj.g)
        q_2.c(collectionPtr)

        // And copy the value into it
        a.e0(
            a.h0(
                obj.f,
                obj.d,
                collectionPtr,
                false,
                false
            ),
            (value as w0_2).d(),
            updatePolicy,
            cache
        )
    }
}
