/*
 * Supplies the bearer token by wrapping the configured token string in an AccessToken; it ignores
 * the continuation and returns at once, without suspending.
 */
package openai

import bearer.AccessToken

import kotlin.coroutines.Continuation

import settings.ClientSettings

class BearerTokenProvider(
    val config: ClientSettings,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (Continuation<Any?>) -> Any? {
    override fun invoke(continuation: Continuation<Any?>): Any? {
        return AccessToken(config.token as String)
    }
}
