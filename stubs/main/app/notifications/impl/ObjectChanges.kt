// Stands in for the obfuscated name of Realm's object change event: the real public library type.
package app.notifications.impl

typealias UpdatedObject<O> = io.realm.kotlin.notifications.UpdatedObject<O>

/**
 * Realm's initial-object event as FlowResultCollector builds it for the first indexed change, where
 * it reports only that the state is the initial one; it holds no object.
 */
class InitialObject : io.realm.kotlin.notifications.InitialObject<Nothing> {
    override val obj: Nothing get() = throw NoSuchElementException("no initial object")
}
