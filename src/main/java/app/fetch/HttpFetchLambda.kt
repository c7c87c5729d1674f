/*
 * Builds and sends a request that creates an OpenAI Assistants thread through a Ktor HttpClient.
 * The constructor holds the optional thread payload and the request options. invoke assembles a
 * POST to the threads path, adds the assistants v2 beta header and the options, runs the statement
 * and returns its response.
 */
@file:OptIn(com.aallam.openai.api.BetaOpenAI::class)

package app.fetch

import app.openai.stream.requestOptions
import com.aallam.openai.api.core.RequestOptions as RequestConfig
import com.aallam.openai.api.thread.ThreadRequest as RequestPayload
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class HttpFetchLambda(private val client: RequestPayload?, private val config: RequestConfig) {

    // Posts the optional payload to the "threads" path and reads the response back
    suspend fun invoke(scope: HttpClient): HttpResponse {
        val builder = HttpRequestBuilder()

        builder.url(path = "threads")

        // With no payload the request goes out with no body and no JSON content type.
        client?.let {
            builder.setBody(it)
            builder.contentType(ContentType.Application.Json)
        }

        builder.header("OpenAI-Beta", "assistants=v2")
        builder.requestOptions(config)
        builder.method = HttpMethod.Post
        return HttpStatement(builder, scope).execute().body<HttpResponse>()
    }
}
