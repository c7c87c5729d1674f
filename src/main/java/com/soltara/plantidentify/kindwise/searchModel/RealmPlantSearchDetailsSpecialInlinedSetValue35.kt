package com.soltara.plantidentify.kindwise.searchModel

import io.realm.kotlin.internal.interop.q_2

/**
 * Gets a pointer from q_2.o for key and obj.g, passes it to q_2.k, wraps it via c5.a.g0 with obj.f
 * and obj.d, then returns what c5.a.T gives for it at index 0.
 */
class RealmPlantSearchDetailsSpecialInlinedSetValue35(
    private val obj: of.f2_2,
    private val key: kotlin.Long,
    private val value: kotlin.Any?,
    private val updatePolicy: mf.d_2,
    private val cache: kotlin.collections.MutableMap<kotlin.Any?, kotlin.Any?>,
) : (cg.e_2) -> kotlin.Any? {
    override fun invoke(realmValue: cg.e_2): kotlin.Any? {
        val collectionPointer = q_2.o(key, obj.g)
        q_2.k(collectionPointer)
        // The cast of value to w0_2 comes after the three calls above, so a null or non-w0_2 value
        // throws only once they have run.
        return c5.a.T(
            c5.a.g0(obj.f, obj.d, collectionPointer, false, false),
            0,
            (value as of.w0_2).g(),
            updatePolicy,
            cache,
        )
    }
}
