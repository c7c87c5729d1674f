/*
 * Hands a value built from `q_2.n(key, obj.g)` to `c5.a.e0`, along with `value` (cast through
 * `e_2` to `w0_2`, then `d()`), `updatePolicy` and `cache`. The `realmValue` argument is never
 * read, and nothing is returned.
 */
package com.soltara.plantidentify.kindwise.insectModel

import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

public class RealmInsectIdentityDetailsSetValue8(
    private val obj: f2_2,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: d_2,
    private val cache: MutableMap<Any, Any>,
) : (e_2) -> Unit {
    public override operator fun invoke(realmValue: e_2) {
        val wrapper = q_2.n(key, obj.g)
        q_2.c(wrapper)
        c5.a.e0(
            c5.a.h0(obj.f, obj.d, wrapper, false, false),
            (value as e_2 as w0_2).d(),
            updatePolicy,
            cache
        )
    }
}
