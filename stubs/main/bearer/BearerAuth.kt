// Stand-ins for ktor's bearer auth under the renamed names openai-kotlin's merged client setup (kinds 2 and 3)
// builds: the configuration keeps its token loader; the provider holds the refresh and load blocks; the default
// blocks (R8 lambdas) load no token and refresh to none.
package bearer

import kotlin.coroutines.Continuation

class BearerConfig {
    var loadTokens: Any? = null
}

class BearerTokenAuth(val refreshTokens: Any?, val loadTokens: Any?)

class DefaultLoadTokens(val kind: Int, val completion: Continuation<*>?) : (Continuation<Any?>) -> Any? {
    override fun invoke(continuation: Continuation<Any?>): Any? = null
}

class DefaultRefreshTokens(val kind: Int, val completion: Continuation<*>?) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(params: Any?, continuation: Continuation<Any?>): Any? = null
}
