@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.mushroomModel

import cg.a
import cg.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mf.d_2
import of.f2_2
import of.o2_2
import of.w0_2

// Stores an object link in the column `key`, copying the object into the realm first when it is not managed yet.
public class RealmCharacteristicSetValue10(
  private val obj: f2_2,
  private val key: Long,
  private val updatePolicy: d_2,
  private val cache: Map<Any?, Any?>,
) : Function1<e_2, Unit> {
  public override operator fun invoke(realmValue: e_2): Unit {
    var realmObject: a = (realmValue as w0_2).k(a::class)
    obj.a()
    val reference: f2_2? = c5.a.L(realmObject)
    val realmReference = obj.d
    if (reference != null) {
      // An object that is already managed must share obj's realm reference. Otherwise it is
      // rejected, not linked.
      if (reference.d != realmReference) {
        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
      }
    } else {
      // An unmanaged object is first copied into the live realm, applying updatePolicy and the
      // shared cache.
      val liveRealm = realmReference.i()
      realmObject = o2_2.a(obj.f, liveRealm, realmObject, updatePolicy, cache)
    }
    // Read the reference again, because realmObject may now be the managed copy.
    val managedReference = c5.a.L(realmObject)
    val allocator = l_2()
    val parsedValue: realm_value_t = allocator.j(managedReference)
    val ptr: Long = (obj.g as LongPointerWrapper<*>).ptr
    // touches the interop class so it is initialised before the native call
    h0_2.a
    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(parsedValue), parsedValue, false)
    allocator.g()
  }
}
