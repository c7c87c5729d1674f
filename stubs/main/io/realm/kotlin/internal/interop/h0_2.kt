// Stand-in for the obfuscated Realm class io.realm.kotlin.internal.interop.h0_2: the RealmInterop object, whose
// instance (a) the inlined setters read before each native call so that the native library is loaded.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.realm.kotlin.internal.interop

object h0_2 {
    val a: RealmInterop get() = RealmInterop
}
