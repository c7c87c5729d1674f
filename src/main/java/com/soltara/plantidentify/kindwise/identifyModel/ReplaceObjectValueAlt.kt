/*
 * When invoked, gets a pointer from key and obj.g with q_2.o and passes it to q_2.k. It then
 * builds an object from that pointer with a.g0, using obj.f, obj.d and two false flags. It returns
 * what a.T gives for that object, 0, the g() of value, updatePolicy and cache. The e_2 argument is
 * never read, and value must be a w0_2 or the cast throws.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

public class ReplaceObjectValueAlt(
  private val obj: f2_2,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: d_2,
  private val cache: MutableMap<Any, Any>
) : Function1<e_2, Any?> {
    override fun invoke(p1: e_2): Any? {
    val nativePointer = q_2.o(key, obj.g)
    q_2.k(nativePointer)
    val `object` = a.g0(obj.f,
        obj.d,
        nativePointer,
        false,
    false)
    return a.T(
        `object`,
        0,
        (value as w0_2).g(),
        updatePolicy,
        cache
    )
  }
}
