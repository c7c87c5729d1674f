/*
 * Works as a callable that ignores its own argument and writes the value captured at construction
 * into the native collection looked up by key on obj, passing the update policy and cache along.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

/**
 * Writes the held value into the collection stored under the key.
 */
public class RealmMushroomIdentityDetailsClearAndSetObject : (e_2) -> Unit {
    private val obj: f2_2
    private val key: Long
    private val value: Any?
    private val updatePolicy: d_2
    private val cache: MutableMap<cg.a, cg.a>
    public constructor(obj: f2_2, key: Long, value: Any?, updatePolicy: d_2, cache: MutableMap<cg.a, cg.a>) {
        this.obj = obj
        this.key = key
        this.value = value
        this.updatePolicy = updatePolicy
        this.cache = cache
    }
    override fun invoke(propertyValue: e_2) {
        val osList = q_2.n(key, obj.g)
        q_2.c(osList)
        // The cast throws if value is null or is not a w0_2, so callers must capture a w0_2 here.
        c5.a.e0(c5.a.h0(obj.f, obj.d, osList, false, false), (value as w0_2).d(), updatePolicy, cache)
    }
}
