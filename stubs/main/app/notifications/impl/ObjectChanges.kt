// Stands in for the obfuscated name of Realm's object change event: the real public library type.
package app.notifications.impl

typealias UpdatedObject<O> = io.realm.kotlin.notifications.UpdatedObject<O>
