/*
 * When invoked, gets a native pointer from q_2.o using key and `$obj`.g, passes it to q_2.k, and
 * returns what c5.a.T yields for the captured value. The argument is unused.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import cg.a
import cg.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

class SetListValue2(
    private val `$obj`: f2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: d_2,
    private val cache: MutableMap<a, a>
): Function1<e_2, Any?> {
    override fun invoke(realmValue: e_2): Any? {
        val listPointer: LongPointerWrapper = q_2.o(key, `$obj`.g)
        q_2.k(listPointer)
        // A null value or one that is not a w0_2 throws here, after both q_2 calls have run.
        return c5.a.T(c5.a.g0(`$obj`.f, `$obj`.d, listPointer, false, false), 0, (value as w0_2).g(), updatePolicy, cache)
    }
}
