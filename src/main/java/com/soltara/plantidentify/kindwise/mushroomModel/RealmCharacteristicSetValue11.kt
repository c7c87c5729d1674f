/*
 * Callback that ignores its own argument and instead applies the captured `value` to a wrapper
 * built from `key` and `obj.g`, returning whatever a.T yields.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import c5.a
import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.f2_2
import of.w0_2

public class RealmCharacteristicSetValue11(
  private val obj: f2_2,
  private val key: Long,
  private val `value`: Any?,
  private val updatePolicy: d_2,
  private val cache: Map<Any?, Any?>,
) : Function1<e_2, Any?> {
  public override operator fun invoke(realmValue: e_2): Any? {
    val wrapper = q_2.o(key, obj.g)
    q_2.k(wrapper)
    // Arguments run left to right, so a.g0 has already run when a null or non-w0_2 `value` makes
    // the cast throw.
    return a.T(a.g0(obj.f, obj.d, wrapper, false, false), 0, (value as w0_2).g(), updatePolicy, cache)
  }
}
