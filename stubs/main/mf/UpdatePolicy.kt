// Stand-ins for the obfuscated Realm type names mf.d_2 and mf.UpdatePolicy: io.realm.kotlin.UpdatePolicy.
package mf

typealias d_2 = io.realm.kotlin.UpdatePolicy
typealias UpdatePolicy = io.realm.kotlin.UpdatePolicy
