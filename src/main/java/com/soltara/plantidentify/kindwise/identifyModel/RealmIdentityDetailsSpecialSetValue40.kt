/*
 * Runs the stored value through a wrapper made for this key: q_2.n builds it from key and obj.g,
 * q_2.c runs on it, and a.e0 then consumes it.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

public class RealmIdentityDetailsSpecialSetValue40(
    internal val obj: f2_2,
    internal val key: Long,
    internal val value: Any,
    internal val updatePolicy: d_2,
    internal val cache: MutableMap<cg.a, cg.a>,
) : Function1<e_2, Unit> {
    public override operator fun invoke(realmValue: e_2) {
        val wrapper = q_2.n(key, obj.g)
        q_2.c(wrapper)
        // value is non-null here, but it must still be a w0_2 or the casts throw.
        a.e0(a.h0(obj.f, obj.d, wrapper, false, false), ((value as e_2) as w0_2).d(), updatePolicy, cache)
    }
}
