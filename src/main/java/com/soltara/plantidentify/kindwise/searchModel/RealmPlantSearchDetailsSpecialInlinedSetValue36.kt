package com.soltara.plantidentify.kindwise.searchModel

import io.realm.kotlin.internal.interop.q_2

/**
 * Gets a pointer from q_2.n for key and obj.g, passes it to q_2.c, wraps it via c5.a.h0 with obj.f
 * and obj.d, then hands it to c5.a.e0 and returns nothing.
 */
class RealmPlantSearchDetailsSpecialInlinedSetValue36(
    private val obj: of.f2_2,
    private val key: kotlin.Long,
    private val value: kotlin.Any?,
    private val updatePolicy: mf.d_2,
    private val cache: kotlin.collections.MutableMap<kotlin.Any?, kotlin.Any?>,
) : (cg.e_2) -> kotlin.Unit {
    override fun invoke(realmValue: cg.e_2) {
        val collectionPointer = q_2.n(key, obj.g)
        q_2.c(collectionPointer)
        // The value is cast to w0_2 for its d() result only after q_2.n, q_2.c and c5.a.h0 have
        // run, so a bad value fails late.
        c5.a.e0(
            c5.a.h0(obj.f, obj.d, collectionPointer, false, false),
            (value as of.w0_2).d(),
            updatePolicy,
            cache,
        )
    }
}
