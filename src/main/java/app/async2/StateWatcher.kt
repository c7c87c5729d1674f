/*
 * Handles each message taken by the DataStore actor. A Read loads data only when the downstream
 * state is UnInitialized, or when it is the same ReadException the reader last saw. An Update goes
 * to handleUpdate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE")

package app.async2

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.SingleProcessDataStore
import androidx.datastore.core.SingleProcessDataStore.Message
import androidx.datastore.core.UnInitialized

/** DataStore actor handler: reads load the data when it is missing or failed, updates are applied. */
class StateWatcher(val store: SingleProcessDataStore<Any?>) : suspend (Message<Any?>) -> Unit {
    override suspend fun invoke(message: Message<Any?>) {
        if (message is Message.Read) {
            val state = store.downstreamFlow.value
            when {
                state is Data -> {
                    // Already initialized
                }
                state is ReadException -> {
                    // A ReadException is retried only if the reader saw that same error object; a
                    // different ReadException is left in place.
                    if (state === message.lastState) {
                        store.readAndInitOrPropagateFailure()
                    }
                }
                state == UnInitialized -> store.readAndInitOrPropagateFailure()
                // Final is terminal, so reading in that state throws IllegalStateException.
                state is Final -> throw IllegalStateException("Can't read in final state.")
            }
        } else if (message is Message.Update) {
            store.handleUpdate(message)
        }
    }
}
