/*
 * An IllegalStateException for failed body writes, built from the content's class, a plain
 * message, or a message with a cause.
 */
package httpcall

import io.ktor.http.content.OutgoingContent

class BodyWriteException : IllegalStateException {
    constructor(content: OutgoingContent) : super("Failed to write body: ${content::class}")

    // kind does not change the message
    constructor(message: String?, kind: Int) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
