/*
 * When invoked, resolves a native pointer from key and `$obj`.g, passes it to q_2.c, and hands it
 * with the captured value, update policy and cache to c5.a. The argument is ignored.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import cg.a
import cg.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

class SetCollectionValue2(
    private val `$obj`: f2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: d_2,
    private val cache: MutableMap<a, a>
): Function1<e_2, Unit> {
    override fun invoke(realmValue: e_2) {
        val collectionPointer: LongPointerWrapper = q_2.n(key, `$obj`.g)
        q_2.c(collectionPointer)
        // A null value or one that is not a w0_2 throws here, after both q_2 calls have already
        // run.
        c5.a.e0(c5.a.h0(`$obj`.f, `$obj`.d, collectionPointer, false, false), (value as w0_2).d(), updatePolicy, cache)
    }
}
