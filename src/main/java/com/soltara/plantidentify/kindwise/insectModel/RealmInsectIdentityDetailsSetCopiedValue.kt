/*
 * Run as an (e_2) -> Any?, invoke resolves a pointer from key and the object's pointer, builds an
 * embedded reference from it with obj.f and obj.d, and returns what c5.a.T gives for that
 * reference, value.g(), updatePolicy and cache.
 */
package com.soltara.plantidentify.kindwise.insectModel

import cg.e_2

import io.realm.kotlin.internal.interop.q_2

import mf.d_2

import of.f2_2
import of.w0_2

class RealmInsectIdentityDetailsSetCopiedValue(
    private val obj: f2_2,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: d_2,
    private val cache: Map<*, *>
) : (e_2) -> Any? {
    override fun invoke(realmValue: e_2): Any? {
        val objectPointer = obj.g
        val propertyPointer = q_2.o(key, objectPointer)
        q_2.k(propertyPointer)
        val embeddedReference = c5.a.g0(obj.f, obj.d, propertyPointer, false, false)
        return c5.a.T(
            embeddedReference, 0,
            (value as e_2 as w0_2).g(),
            updatePolicy, cache
        )
    }
}
