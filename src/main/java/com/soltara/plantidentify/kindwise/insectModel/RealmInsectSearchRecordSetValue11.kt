package com.soltara.plantidentify.kindwise.insectModel

import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

// Copies the elements of the given value into the managed collection behind a property
internal class RealmInsectSearchRecordSetValue11(
    private val obj: f2_2,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: d_2,
    private val cache: MutableMap<Any, Any>
) : (e_2) -> Any {

    /**
     * The realmValue parameter is never read; elements come from value, whose cast to w0_2 throws
     * for any other type.
     */
    override fun invoke(realmValue: e_2): Any {
        val link = q_2.o(key, obj.g)
        q_2.k(link)
        return c5.a.T(
            c5.a.g0(obj.f, obj.d, link, false, false),
            0,
            (value as w0_2).g(),
            updatePolicy,
            cache
        )
    }
}
