// Stand-ins for the obfuscated Realm names types.RealmAny (io.realm.kotlin.types.RealmAny) and types.RealmModel
// (io.realm.kotlin.types.BaseRealmObject).
package types

typealias RealmAny = io.realm.kotlin.types.RealmAny
typealias RealmModel = io.realm.kotlin.types.BaseRealmObject
