package com.soltara.plantidentify.kindwise.insectModel

import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

// Copies the elements of the given value into the managed collection behind a property
internal class RealmInsectSearchRecordSetValue16(
    private val obj: f2_2,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: d_2,
    private val cache: MutableMap<Any, Any>
) : (e_2) -> Unit {

    /**
     * The realmValue argument is not read; unlike the q_2.o variant, this uses q_2.n and value.d()
     * and returns Unit.
     */
    override fun invoke(realmValue: e_2) {
        val link = q_2.n(key, obj.g)
        q_2.c(link)
        c5.a.e0(
            c5.a.h0(obj.f, obj.d, link, false, false),
            (value as w0_2).d(),
            updatePolicy,
            cache
        )
    }
}
