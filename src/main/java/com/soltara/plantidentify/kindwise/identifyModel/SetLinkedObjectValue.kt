/*
 * Writes the object carried by the invoked value into field key of obj through
 * realmcJNI.realm_set_value. If c5.a.L finds a reference for that object, the reference must share
 * obj.d, or an IllegalArgumentException is thrown that points to findLatest. If c5.a.L finds none,
 * the object first goes through o2_2.a with the class info of obj.d, updatePolicy and cache. The
 * native value is built in a memory scope, and that scope is released once the write returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.identifyModel

import cg.a
import cg.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mf.d_2
import of.f2_2
import of.h0_2
import of.o2_2
import of.w0_2

public class SetLinkedObjectValue(
  private val obj: f2_2,
  private val key: Long,
  private val updatePolicy: d_2,
  private val cache: MutableMap<Any, Any>
) : Function1<e_2, Unit> {
    override fun invoke(p1: e_2) {
    val realmValue = p1
    // p1 must be a w0_2, or this cast throws a ClassCastException.
    var manageObject = (realmValue as w0_2).k(a::class)
    obj.a()
    val objectReference: f2_2? = c5.a.L(manageObject)
    if (objectReference != null) {
      // an already managed object must belong to the same realm version
      if (objectReference.d != obj.d) {
        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
      }
    } else {
      val classInfo: h0_2 = obj.d.i()
      // Because manageObject is reassigned here, the later c5.a.L call sees the object that o2_2.a
      // returned and not the original one.
      manageObject = o2_2.a(
          obj.f,
          classInfo,
          manageObject,
          updatePolicy,
          cache
      )
    }
    val memScope = l_2()
    val valueArg = memScope.j(c5.a.L(manageObject))
    // obj.g must be a LongPointerWrapper, and its ptr is passed as the target of the write.
    realmcJNI.realm_set_value((obj.g as LongPointerWrapper).ptr,
        key,
        realm_value_t.b(valueArg),
    valueArg as realm_value_t,
        false
    )
    memScope.g()
    return
  }
}
