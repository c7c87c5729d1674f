/*
 * Works as a callable shaped like the clear-and-set one, but it goes through other native helpers,
 * passes index 0 with the captured value and returns that final call's result; its own argument is
 * ignored.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

/**
 * Writes the held value into the collection stored under the key, at index 0.
 */
public class RealmMushroomIdentityDetailsReplaceObject : (e_2) -> Any? {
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
    override fun invoke(propertyValue: e_2): Any? {
        val osList = q_2.o(key, obj.g)
        q_2.k(osList)
        // The cast throws if value is null or not a w0_2; index 0 is fixed, whatever the
        // collection holds.
        return c5.a.T(c5.a.g0(obj.f, obj.d, osList, false, false), 0, (value as w0_2).g(), updatePolicy, cache)
    }
}
