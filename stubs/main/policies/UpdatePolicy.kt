// Stand-in for the obfuscated Realm name policies.UpdatePolicy: io.realm.kotlin.UpdatePolicy.
package policies

typealias UpdatePolicy = io.realm.kotlin.UpdatePolicy
