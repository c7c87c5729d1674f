/*
 * Callback that unwraps a value holder and writes its realm_value_t into column key through the
 * pointer in obj.g, following the same steps as SetValueLambda1.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import of.f2_2

// Writes a native realm value into the column identified by key.
class SetValueLambda13(
    @JvmField internal val obj: f2_2,
    @JvmField internal val key: Long
) :
    Function1<x_2, Unit> {
    /**
     * Takes field a from the wrapper and delegates, keeping the native call in a single place.
     */
    override fun invoke(value: x_2) {
        setRealmValue(value.a)
    }
    /**
     * Casting obj.g to LongPointerWrapper throws for any other type; the final realm_set_value
     * argument is fixed to false.
     */
    fun setRealmValue(realmValue: realm_value_t)  {
        val reference = obj
        val columnKey = key
        realmcJNI.realm_set_value(
            (reference.g as LongPointerWrapper).ptr,
            columnKey,
            realm_value_t.b(realmValue),
            realmValue,
            false
        )
    }


}
