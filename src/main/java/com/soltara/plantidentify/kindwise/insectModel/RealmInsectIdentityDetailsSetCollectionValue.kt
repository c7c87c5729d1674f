/*
 * Run as an (e_2) -> Unit, invoke resolves a pointer from key and the object's pointer, builds a
 * list over it from obj.f and obj.d, then passes that list, value's collection, updatePolicy and
 * cache to c5.a.e0.
 */
package com.soltara.plantidentify.kindwise.insectModel

import cg.e_2

import io.realm.kotlin.internal.interop.q_2

import mf.d_2

import of.f2_2
import of.w0_2

class RealmInsectIdentityDetailsSetCollectionValue(
    private val obj: f2_2,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: d_2,
    private val cache: Map<*, *>
) : (e_2) -> Unit {
    override fun invoke(realmValue: e_2) {
        val objectPointer = obj.g
        val listPointer = q_2.n(key, objectPointer)
        q_2.c(listPointer)
        val list = c5.a.h0(obj.f, obj.d, listPointer, false, false)
        // Throws ClassCastException unless value is both an e_2 and a w0_2.
        val collection = (value as e_2 as w0_2).d()
        val updatePolicy = updatePolicy
        val cache = cache
        c5.a.e0(list, collection, updatePolicy, cache)
    }
}
