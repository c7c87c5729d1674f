/*
 * Runs the stored value through a wrapper made for this key: q_2.o builds it from key and obj.g,
 * q_2.k runs on it, and a.T returns the result.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

public class RealmIdentityDetailsSpecialSetValue39(
    internal val obj: f2_2,
    internal val key: Long,
    internal val value: Any,
    internal val updatePolicy: d_2,
    internal val cache: MutableMap<cg.a, cg.a>,
) : Function1<e_2, Any?> {
    public override operator fun invoke(realmValue: e_2): Any? {
        val wrapper = q_2.o(key, obj.g)
        q_2.k(wrapper)
        // value is non-null here, but it must still be a w0_2 or the casts throw.
        return a.T(a.g0(obj.f, obj.d, wrapper, false, false), 0, ((value as e_2) as w0_2).g(), updatePolicy, cache)
    }
}
