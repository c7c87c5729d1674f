/*
 * Returns whatever `c5.a.T` gives for a value built from `q_2.o(key, obj.g)`. It passes along
 * `value` (cast through `e_2` to `w0_2`, then `g()`), `updatePolicy` and `cache`. The `realmValue`
 * argument is never read.
 */
package com.soltara.plantidentify.kindwise.insectModel

import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

public class RealmInsectIdentityDetailsSetValue7(
    private val obj: f2_2,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: d_2,
    private val cache: MutableMap<Any, Any>,
) : (e_2) -> Any? {
    public override operator fun invoke(realmValue: e_2): Any? {
        val wrapper = q_2.o(key, obj.g)
        q_2.k(wrapper)
        return c5.a.T(
            c5.a.g0(obj.f, obj.d, wrapper, false, false),
            0,
            (value as e_2 as w0_2).g(),
            updatePolicy,
            cache,
        )
    }
}
