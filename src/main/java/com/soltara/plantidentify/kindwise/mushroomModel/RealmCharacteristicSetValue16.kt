/*
 * Callback that ignores its argument, builds a wrapper from `key` and `obj.g`, then passes it with
 * the captured `value` to a.e0, discarding any result.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

public class RealmCharacteristicSetValue16(
  private val obj: f2_2,
  private val key: Long,
  private val `value`: Any?,
  private val updatePolicy: d_2,
  private val cache: Map<Any?, Any?>,
) : Function1<e_2, Unit> {
  public override operator fun invoke(realmValue: e_2): Unit {
    val wrapper = q_2.n(key, obj.g)
    q_2.c(wrapper)
    // a.h0 is evaluated before the cast, so a null or non-w0_2 `value` throws only after it has
    // run.
    a.e0(a.h0(obj.f, obj.d, wrapper, false, false), (value as w0_2).d(), updatePolicy, cache)
  }
}
