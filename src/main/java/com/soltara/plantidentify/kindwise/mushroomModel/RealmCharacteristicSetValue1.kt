@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.mushroomModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import of.f2_2

// Writes the given realm value into the column `key` of the managed object.
public class RealmCharacteristicSetValue1(
  private val obj: f2_2,
  private val key: Long,
) : Function1<x_2, Unit> {
  public override operator fun invoke(realmValue: x_2): Unit {
    val value: realm_value_t = realmValue.a
    // obj.g must be a LongPointerWrapper. Any other type throws before anything is written.
    val ptr: Long = (obj.g as LongPointerWrapper<*>).ptr
    // touches the interop class so it is initialised before the native call
    h0_2.a
    // The value goes to the column as given, with its type taken from realm_value_t.b.
    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value), value, false)
  }
}
