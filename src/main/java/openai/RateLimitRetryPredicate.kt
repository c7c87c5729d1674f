/*
 * Retry condition that requests a retry only when the response status is 429, ignoring the retry
 * context and the request. The shared rateLimitRetry instance is the one the retry setup uses.
 */
package openai

import clientplugins.RetryContext

import request.RequestInfo

import response.ResponseInfo

class RateLimitRetryPredicate(
    @Suppress("UNUSED_PARAMETER") arity: Int
) : (RetryContext, RequestInfo, ResponseInfo) -> Boolean {

    override fun invoke(context: RetryContext, request: RequestInfo, response: ResponseInfo): Boolean {
        return response.status().code == 429
    }

    companion object {
        @JvmField
        val rateLimitRetry = RateLimitRetryPredicate(3)
    }
}
