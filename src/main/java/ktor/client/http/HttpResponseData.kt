/*
 * Holds a received response with its status, headers, protocol version, body channel and call
 * context. requestTime is passed in, while responseTime is taken when this object is built.
 */
package ktor.client.http

import io.ktor.http.Headers
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext

public class HttpResponseData(
    public val statusCode: HttpStatusCode,
    public val requestTime: GMTDate,
    public val headers: Headers,
    public val version: HttpProtocolVersion,
    public val body: ByteReadChannel,
    public val callContext: CoroutineContext
) {
    public val responseTime: GMTDate = GMTDate()

    /**
     * Only the status code is printed, so headers and body stay out of logs.
     */
    override fun toString(): String = "HttpResponseData=(statusCode=$statusCode)"
}
