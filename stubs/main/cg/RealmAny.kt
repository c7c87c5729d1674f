// Stand-ins for the obfuscated Realm type names of package cg: e_2 and RealmAny are io.realm.kotlin.types.RealmAny,
// a and RealmModel are io.realm.kotlin.types.BaseRealmObject.
package cg

typealias e_2 = io.realm.kotlin.types.RealmAny
typealias RealmAny = io.realm.kotlin.types.RealmAny
typealias a = io.realm.kotlin.types.BaseRealmObject
typealias RealmModel = io.realm.kotlin.types.BaseRealmObject
