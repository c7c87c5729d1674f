// Stand-in for the obfuscated Realm name policy.UpdatePolicy: io.realm.kotlin.UpdatePolicy.
package policy

typealias UpdatePolicy = io.realm.kotlin.UpdatePolicy
