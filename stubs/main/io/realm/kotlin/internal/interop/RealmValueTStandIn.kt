// Stand-in for the obfuscated static call realm_value_t.b(value) (SWIG's protected static getCPtr). A top-level
// property named like the class is imported with it, and in a call such as realm_value_t.b(v) Kotlin resolves the
// property; in type position and in realm_value_t() the class itself still resolves.
@file:JvmName("RealmValueTStandIn")

package io.realm.kotlin.internal.interop

@Suppress("ObjectPropertyName")
val realm_value_t: RealmValueTPointer get() = RealmValueTPointer.INSTANCE
