// Stand-in for openai-kotlin's request runner (internal in the served 3.8.2): runs a request block on a
// ktor client and reads the response body as the given type.
package api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo

class ApiClient(private val httpClient: HttpClient) {

    @Suppress("UNCHECKED_CAST")
    suspend fun <T : Any> execute(info: TypeInfo, block: suspend (HttpClient) -> HttpResponse): T =
        block(httpClient).call.body(info) as T
}
