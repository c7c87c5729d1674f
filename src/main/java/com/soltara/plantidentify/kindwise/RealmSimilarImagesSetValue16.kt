package com.soltara.plantidentify.kindwise

import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

/**
 * Resolves the property with the given key of a managed object and writes the captured
 * value into it.
 *
 * @param obj the managed object reference.
 * @param key the persisted key of the property.
 * @param value the value to write.
 * @param updatePolicy the update policy for writing values to Realm.
 * @param cache the map for caching unmanaged objects already written.
 */
class RealmSimilarImagesSetValue16(
    private val obj: f2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: d_2,
    private val cache: MutableMap<Any, Any>,
) : Function1<e_2, Unit> {
    override fun invoke(realmValue: e_2) {
        // The incoming realmValue is never read; only the captured value is written.
        val propertyReference = q_2.n(key, obj.g)
        q_2.c(propertyReference)
        val target = c5.a.h0(obj.f, obj.d, propertyReference, false, false)
        // A captured value that is not w0_2 throws ClassCastException after the property is
        // resolved.
        c5.a.e0(target, (value as w0_2).d(), updatePolicy, cache)
    }
}
