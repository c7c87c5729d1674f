// Stand-in for the obfuscated Realm name values.RealmAny: io.realm.kotlin.types.RealmAny.
package values

typealias RealmAny = io.realm.kotlin.types.RealmAny
