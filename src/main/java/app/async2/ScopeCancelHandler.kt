/*
 * Fails the acknowledgement of an undelivered Update message so that its waiter gets an error.
 * Read messages pass through untouched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE")

package app.async2

import androidx.datastore.core.SingleProcessDataStore.Message
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/** Fails the acknowledgement of an update message that the DataStore actor could not deliver. */
object ScopeCancelHandler : Lambda<Unit>(2), Function2<Message<*>, Throwable?, Unit> {
    override fun invoke(update: Message<*>, cause: Throwable?) {
        if (update is Message.Update) {
            // A null cause becomes a CancellationException that carries the scope-cancelled
            // message.
            update.ack.completeExceptionally(
                cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
            )
        }
    }
}
