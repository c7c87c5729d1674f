/*
 * Overwrites a dictionary column using the same steps as SetValueLambda12: it fetches the native
 * map for key, calls q_2.c, wraps the map and passes it to a.e0 with the captured entries.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

// Replaces the dictionary stored in the column with the dictionary held by the captured mixed value.
class SetValueLambda16(
    @JvmField internal val obj: f2_2,
    @JvmField internal val key: Long,
    @JvmField internal val value: Any?,
    @JvmField internal val updatePolicy: d_2,
    @JvmField internal val cache: MutableMap<Any?, Any?>
) :
    Function1<e_2, Unit> {
    /**
     * The argument is unused; the captured value must be a w0_2, whose d() provides the entries.
     */
    override fun invoke(realmValue: e_2) {
        val nativeRef = q_2.n(
            key,
            obj.g
        )
        // q_2.c is applied to the native map before the entries are handed over.
        q_2.c(nativeRef)
        val managedObject = obj
        // The wrapper is built from obj.f, obj.d and the map with both flags false; the call
        // returns Unit.
        a.e0(
            a.h0(managedObject.f, managedObject.d, nativeRef, false, false),
            (value as w0_2).d(),
            updatePolicy,
            cache
        )
    }
}
