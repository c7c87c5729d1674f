@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE")

package app.async2

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.State

/**
 * Drops states identical to the one seen when collection started, unless that state
 * was already Data or Final.
 */
class SameStateCheck(val currentState: State<Any?>) : suspend (State<Any?>) -> Boolean {
    override suspend fun invoke(state: State<Any?>): Boolean {
        // Identity, not equality: only the very same object is dropped, so an equal new instance
        // still passes.
        return (currentState !is Data) && (currentState !is Final) && state === currentState
    }
}
