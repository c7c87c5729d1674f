/*
 * A client-state exception whose message or cause comes from one payload field, chosen by
 * stateKind. Kind 1, a closed client, returns the payload as cause beside a fixed message. Kind 0,
 * a call already answered, returns the payload string as message.
 */
package httpcall

import io.ktor.client.call.HttpClientCall
import java.io.Serializable

class CallStateException : IllegalStateException {

    val payload: Serializable?
    var stateKind: Int

    override val cause: Throwable?
        get() = when (stateKind) {
            1 -> payload as Throwable?
            else -> super.cause
        }

    override val message: String?
        get() = when (stateKind) {
            0 -> payload as String
            else -> super.message
        }

    /**
     * Delegates with a null cause, so this also reports a closed client.
     */
    constructor() : this(null as Throwable?)

    constructor(cause: Throwable?) : super("Client already closed") {
        payload = cause
        stateKind = 1
    }

    constructor(call: HttpClientCall) : super() {
        payload = "Response already received: $call"
        stateKind = 0
    }
}
