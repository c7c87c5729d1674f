// Stand-in for what the openai-kotlin build the app was linked with does and the served 3.8.2 lacks:
// adding a message made of content parts, request options on a hand-built request, and a streamed run
// read as server-sent events into StreamDelta. It sends through a ktor client set up as openai-kotlin
// sets up its own: base URL, Bearer key, JSON, a retry on HTTP 429.
@file:OptIn(BetaOpenAI::class)

package app.openai.stream

import com.aallam.openai.api.BetaOpenAI
import app.openai.delta.MessageDelta
import app.openai.message.MessagePartsRequest
import com.aallam.openai.api.core.RequestOptions
import com.aallam.openai.api.exception.OpenAIError
import com.aallam.openai.api.exception.OpenAIErrorDetails
import com.aallam.openai.api.exception.UnknownAPIException
import com.aallam.openai.api.message.Message
import com.aallam.openai.api.thread.ThreadId
import com.aallam.openai.client.OpenAIHost
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import io.ktor.utils.io.readUTF8Line
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json

/**
 * Sends assistant-thread requests through its own ktor client with Bearer auth, lenient JSON, the
 * host's base URL and up to three retries on HTTP 429 with exponential delay. message posts a
 * content-parts message. streamEventsOf reads server-sent events line by line, keeps the last
 * "event:" name, decodes message-delta "data:" lines, throws on an error event and stops at "done"
 * or at the end of the stream.
 */
class StreamRequester(token: String, host: OpenAIHost) {

    val json = Json { isLenient = true; ignoreUnknownKeys = true }

    private val client = HttpClient {
        install(ContentNegotiation) { json(json) }
        install(Auth) {
            bearer {
                loadTokens { BearerTokens(token, "") }
                sendWithoutRequest { true }
            }
        }
        install(HttpTimeout)
        install(HttpRequestRetry) {
            retryIf(3) { _, response -> response.status.value == 429 }
            exponentialDelay()
        }
        defaultRequest { url(host.baseUrl) }
    }

    suspend fun message(threadId: ThreadId, request: MessagePartsRequest, requestOptions: RequestOptions?): Message {
        val response = client.post {
            url(path = "threads/${threadId.id}/messages")
            setBody(request)
            contentType(ContentType.Application.Json)
            header("OpenAI-Beta", "assistants=v2")
            requestOptions(requestOptions)
        }
        return checked(response).body()
    }

    /** Sends the request and emits each "thread.message.delta" event until the stream ends. */
    fun streamEventsOf(builder: HttpRequestBuilder): Flow<StreamDelta> = flow {
        HttpStatement(builder, client).execute { response ->
            checked(response)
            val channel = response.bodyAsChannel()
            var event = ""
            while (!channel.isClosedForRead) {
                val line = channel.readUTF8Line() ?: break
                when {
                    line.startsWith("event:") -> event = line.removePrefix("event:").trim()
                    line.startsWith("data:") && event == "thread.message.delta" ->
                        emit(json.decodeFromString(MessageDelta.serializer(), line.removePrefix("data:").trim()))
                    line.startsWith("data:") && event == "error" -> throw UnknownAPIException(
                        response.status.value, errorOf(line.removePrefix("data:").trim())
                    )
                }
                if (event == "done") break
            }
        }
    }

    /**
     * Every failed status becomes UnknownAPIException, unlike openai-kotlin, which raises
     * status-specific exceptions such as RateLimitException or AuthenticationException.
     */
    private suspend fun checked(response: HttpResponse): HttpResponse {
        if (!response.status.isSuccess()) {
            throw UnknownAPIException(response.status.value, errorOf(response.bodyAsText()))
        }
        return response
    }

    private fun errorOf(body: String): OpenAIError =
        runCatching { json.decodeFromString(OpenAIError.serializer(), body) }.getOrNull()
            ?: OpenAIError(OpenAIErrorDetails(message = body))
}

/** Adds the options' headers and URL parameters and sets their timeout. */
fun HttpRequestBuilder.requestOptions(requestOptions: RequestOptions?) {
    requestOptions ?: return
    requestOptions.headers.forEach { (name, value) -> header(name, value) }
    requestOptions.urlParameters.forEach { (name, value) -> parameter(name, value) }
    requestOptions.timeout?.let { timeout ->
        timeout {
            timeout.request?.let { requestTimeoutMillis = it.inWholeMilliseconds }
            timeout.connect?.let { connectTimeoutMillis = it.inWholeMilliseconds }
            timeout.socket?.let { socketTimeoutMillis = it.inWholeMilliseconds }
        }
    }
}
