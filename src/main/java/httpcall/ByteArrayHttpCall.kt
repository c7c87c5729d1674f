/*
 * Wraps an already-read body as a reusable call. The request forwards to the original request
 * data, and both the response content and createBody expose the same byte array through
 * ShareUtils.toChannel.
 */
package httpcall

import httpclient.Client
import request.ClientRequest
import response.ClientResponse
import app.logging.ShareUtils

class ByteArrayHttpCall(client: Client, requestData: ClientRequest, responseData: ClientResponse, val body: ByteArray) : HttpCall(client = client) {
    init {
        request = CallRequestDelegate(this, requestData);
        response = ByteArrayHttpResponse(
            call = this,
            body = body,
            responseData = responseData
        )
    }

    override val isReusable: Boolean = true
    override fun createBody(): Any {
        return ShareUtils.toChannel(body);
    }
}
