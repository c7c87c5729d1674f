package httpcall

import body.BodyContent

class BodyWriteException : IllegalStateException {
    /**
     * The message names the runtime class of the body content.
     */
    constructor(content: BodyContent) : super("Failed to write body: ${content::class}")

    // kind does not change the message
    constructor(message: String?, kind: Int) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
