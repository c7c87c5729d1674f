// Stand-in for the obfuscated Realm class io.realm.kotlin.internal.interop.x_2: RealmValue, the value class around
// the native transport struct realm_value_t (a = value).
package io.realm.kotlin.internal.interop

class x_2(val a: realm_value_t)
