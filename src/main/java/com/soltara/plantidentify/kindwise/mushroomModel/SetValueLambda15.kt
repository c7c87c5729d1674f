/*
 * Overwrites a list column using the same steps as SetValueLambda11: it fetches the native list
 * for key, calls q_2.k, wraps the list and passes it to a.T with the captured elements.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

// Replaces the list stored in the column with the list held by the captured mixed value.
class SetValueLambda15(
    @JvmField internal val obj: f2_2,
    @JvmField internal val key: Long,
    @JvmField internal val value: Any?,
    @JvmField internal val updatePolicy: d_2,
    @JvmField internal val cache: MutableMap<Any?, Any?>
) :
    Function1<e_2, Any?> {
    /**
     * Reads nothing from realmValue; value must be a w0_2, whose g() supplies the elements.
     */
    override fun invoke(realmValue: e_2): Any? {
        val nativeRef = q_2.o(
            key,
            obj.g
        )
        // q_2.k acts on the native list before a.T runs.
        q_2.k(nativeRef)
        val managedObject = obj
        // The wrapper gets both flags false, and a.T also receives 0, the policy and the cache;
        // a.T's result becomes this call's result.
        return a.T(
            a.g0(managedObject.f, managedObject.d, nativeRef, false, false),
            0,
            (value as w0_2).g(),
            updatePolicy,
            cache
        )
    }


}
