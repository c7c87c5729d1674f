/*
 * A response that copies status, version, cookies, trailers and headers from an existing
 * ClientResponse but serves its content from a byte array. Its coroutine context is the original
 * context plus a fresh Job, which replaces any job in the original, so work tied to this response
 * runs under its own job.
 */
package httpcall

import date.DateStamp
import io.ktor.utils.io.x_2
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import message.HeaderMap
import message.ProtocolVersion
import message.ResponseStatus
import response.ClientResponse
import app.logging.ShareUtils
import kotlin.coroutines.CoroutineContext

class ByteArrayHttpResponse(call: ByteArrayHttpCall, body: ByteArray, responseData: ClientResponse) : ClientResponse() {
    @Suppress("JoinDeclarationAndAssignment")
    override val call: HttpCall
    override val content: x_2
    override val coroutineContext: CoroutineContext
    override val version: ProtocolVersion
    @Suppress("JoinDeclarationAndAssignment")
    override val headers: HeaderMap
    override val status: ResponseStatus
    val callContext: CompletableJob

    override val cookies: DateStamp
    override val trailers: DateStamp

    init {
        this.callContext = Job()
        this.status = responseData.status
        this.version = responseData.version
        this.cookies = responseData.cookies
        this.trailers = responseData.trailers
        this.headers = responseData.headers
        this.coroutineContext = responseData.coroutineContext.plus(callContext)
        this.call = call
        // The content channel is built from the byte array once, at construction.
        this.content = ShareUtils.toChannel(body)
    }
}
