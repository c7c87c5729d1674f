package com.soltara.plantidentify.kindwise.healthModel

import c5.a

import cg.e_2

import io.realm.kotlin.internal.interop.q_2

import mf.d_2

import of.f2_2
import of.w0_2

/**
 * The value must be both e_2 and w0_2, or the casts throw; a.T's result is returned.
 */
class RealmDiseaseRecordSetValue15(
    private val obj: f2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: d_2,
    private val cache: MutableMap<Any?, Any?>,
) : (e_2) -> Any? {
    override fun invoke(realmValue: e_2): Any? {
        // Looks up the collection stored under the property key and inserts the value's elements at index 0.
        val collectionPointer = q_2.o(key, obj.g)
        q_2.k(collectionPointer)
        return a.T(
            a.g0(obj.f, obj.d, collectionPointer, false, false),
            0,
            (value as e_2 as w0_2).g(),
            updatePolicy,
            cache
        )
    }
}
