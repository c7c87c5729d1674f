/*
 * When invoked, gets a pointer from key and obj.g with q_2.n and passes it to q_2.c. It builds an
 * object from that pointer with a.h0, then hands that object to a.e0 along with the d() of value,
 * updatePolicy and cache. The e_2 argument is never read.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

public class SetPrimitiveValue(
  private val obj: f2_2,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: d_2,
  private val cache: MutableMap<Any, Any>
) : Function1<e_2, Unit> {
    override fun invoke(p1: e_2) {
    val nativePointer = q_2.n(key, obj.g)
    q_2.c(nativePointer)
    val managedObject = a.h0(obj.f,
        obj.d,
        nativePointer,
        false,
    false)
    a.e0(
        managedObject,
        (value as w0_2).d(),
        updatePolicy,
        cache
    )
  }
}
