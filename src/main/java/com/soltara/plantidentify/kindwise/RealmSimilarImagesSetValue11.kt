package com.soltara.plantidentify.kindwise

import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

/**
 * Resolves the list property with the given key of a managed object and hands it the
 * captured value at index 0.
 *
 * @param obj the managed object reference.
 * @param key the persisted key of the property.
 * @param value the value to write.
 * @param updatePolicy the update policy for writing values to Realm.
 * @param cache the map for caching unmanaged objects already written.
 */
class RealmSimilarImagesSetValue11(
    private val obj: f2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: d_2,
    private val cache: MutableMap<Any, Any>,
) : Function1<e_2, Any?> {
    override fun invoke(realmValue: e_2): Any? {
        // The incoming realmValue is never read; only the captured value is written.
        val propertyReference = q_2.o(key, obj.g)
        q_2.k(propertyReference)
        val sourceList = c5.a.g0(obj.f, obj.d, propertyReference, false, false)
        // Always targets index 0. The result of T is returned unchanged, and a value that is not
        // w0_2 throws ClassCastException.
        return c5.a.T(sourceList, 0, (value as w0_2).g(), updatePolicy, cache)
    }
}
