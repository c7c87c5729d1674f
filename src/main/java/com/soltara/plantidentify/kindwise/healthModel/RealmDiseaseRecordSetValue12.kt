package com.soltara.plantidentify.kindwise.healthModel

import c5.a

import cg.e_2

import io.realm.kotlin.internal.interop.q_2

import mf.d_2

import of.f2_2
import of.w0_2

/**
 * The value must be both e_2 and w0_2, or the casts throw; nothing is returned.
 */
class RealmDiseaseRecordSetValue12(
    private val obj: f2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: d_2,
    private val cache: MutableMap<Any?, Any?>,
) : (e_2) -> Unit {
    override fun invoke(realmValue: e_2) {
        // Looks up the collection stored under the property key and adds the value's elements to it.
        val collectionPointer = q_2.n(key, obj.g)
        q_2.c(collectionPointer)
        a.e0(
            a.h0(obj.f, obj.d, collectionPointer, false, false),
            (value as e_2 as w0_2).d(),
            updatePolicy,
            cache
        )
    }
}
