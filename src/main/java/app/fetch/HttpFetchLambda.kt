package app.fetch

import app.builder.RealmPropertyBuilder
import app.request.RequestConfig
import app.serialization.RequestPayload
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import ktor.client.http.HttpRequestBuilder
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

        // With no payload the request is sent without a body or a JSON content type.
        client?.let {
            builder.setBody(it)
            builder.contentType(ContentType.Application.Json)
        }

        RequestSetup.prepare(builder)
        RealmPropertyBuilder.applyOptions(builder, config)
        // This is set after both setup calls, so the request is always a POST whatever method they
        // assigned.
        builder.method = HttpMethod.Post
        return HttpStatement(builder, scope).execute().body<HttpResponse>()
    }
}
