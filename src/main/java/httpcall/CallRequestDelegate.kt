/*
 * A ClientRequest that forwards headers, method, timestamps, coroutine context and url to another
 * request. Each value is read from the delegate on every access rather than stored.
 */
package httpcall

import attributes.AttributeMap
import message.HeaderMap
import message.RequestMethod
import message.RequestUrl
import request.ClientRequest
import source.RequestSource
import kotlin.coroutines.CoroutineContext

// kind records which constructor created the wrapper; every member forwards to the wrapped request
class CallRequestDelegate : ClientRequest {
    val kind: Int
    val delegate: ClientRequest

    /**
     * The call argument is not kept; only the delegate is stored.
     */
    constructor(call: ByteArrayHttpCall, delegate: ClientRequest) {
        kind = 0
        this.delegate = delegate
    }

    /**
     * source is not kept either. This constructor differs from the first only in setting kind to
     * 1.
     */
    constructor(source: RequestSource?, delegate: ClientRequest) {
        kind = 1
        this.delegate = delegate
    }

    override val headers: HeaderMap
        get() = when (kind) {
            0 -> delegate.headers
            else -> delegate.headers
        }

    override val method: RequestMethod
        get() = when (kind) {
            0 -> delegate.method
            else -> delegate.method
        }

    override val timestamps: AttributeMap
        get() = when (kind) {
            0 -> delegate.timestamps
            else -> delegate.timestamps
        }

    override val coroutineContext: CoroutineContext
        get() = when (kind) {
            0 -> delegate.coroutineContext
            else -> delegate.coroutineContext
        }

    override val url: RequestUrl
        get() = when (kind) {
            0 -> delegate.url
            else -> delegate.url
        }
}
