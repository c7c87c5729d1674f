/*
 * Sends HTTP calls for the assistants resource through the shared ApiClient, one method per call.
 * Each method builds a Ktor request with a relative path, the assistants=v2 beta header, the
 * caller's RequestOptions and an HTTP method, then runs it as an HttpStatement inside
 * client.execute. Every call also hands execute a TypeInfo, built from typeOf, for the value it
 * should produce. POST methods set a typed JSON body, and the list call uses query parameters
 * instead. The client itself is the only state the methods share.
 */
@file:OptIn(com.aallam.openai.api.BetaOpenAI::class, io.ktor.util.InternalAPI::class)

package app.fetch

import api.ApiClient
import app.openai.stream.requestOptions as applyOptions
import com.aallam.openai.api.assistant.Assistant
import com.aallam.openai.api.assistant.Assistant as Entry
import com.aallam.openai.api.assistant.AssistantRequest as AssistantConfig
import com.aallam.openai.api.assistant.AssistantRequest as EntryParams
import com.aallam.openai.api.core.ListResponse as PagedList
import com.aallam.openai.api.core.RequestOptions
import com.aallam.openai.api.exception.OpenAIAPIException as ApiException
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement as RequestExecution
import io.ktor.client.utils.EmptyContent as EmptyBody
import io.ktor.http.ContentType.Application as ContentTypes
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode as StatusCode
import io.ktor.http.content.OutgoingContent as OutgoingBody
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfoImpl as buildTypeInfo
import queries.QueryParams
import queries.QueryResult
import sessions.SessionParams
import sessions.SessionResult
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Holds no mutable state of its own, so every method depends only on its arguments and the
 * injected ApiClient.
 */
@OptIn(ExperimentalStdlibApi::class)
class AssistantClient(
    val client: ApiClient
) {

    /**
     * Creates a new `Assistant`.
     *
     * @param assistantConfig config for the new `Assistant`, sent as the request body.
     * @param opts request options applied to the request.
     * @return the `Assistant` read from the response.
     */
    suspend fun fetchAssistant(
        assistantConfig: AssistantConfig?, opts: RequestOptions
    ): Assistant {
        // typeOf keeps the full Kotlin type, including generic arguments and nullability, and
        // javaType supplies the matching reflection type for the TypeInfo.
        val assistantType = typeOf<Assistant>()
        // The block receives the HttpClient from execute and returns what execute is meant to turn
        // into the declared result type.
        return client.execute(
            buildTypeInfo(assistantType.javaType, Assistant::class, assistantType)
        ) { httpClient ->
            val builder = RequestBuilder()
            builder.url(path = "assistants")
            // Pre-encoded content is sent as is and carries no body type.
            when (assistantConfig) {
                // With a null config the request still sends EmptyContent, but it keeps the
                // AssistantConfig body type.
                null -> {
                    builder.body = EmptyBody
                    val bodyType = typeOf<AssistantConfig>()
                    builder.bodyType = buildTypeInfo(bodyType.javaType, AssistantConfig::class, bodyType)
                }
                is OutgoingBody -> {
                    builder.body = assistantConfig
                    builder.bodyType = null
                }
                else -> {
                    // A plain config object is left for the serializer to encode as JSON, using
                    // the AssistantConfig TypeInfo.
                    builder.body = assistantConfig
                    val bodyType = typeOf<AssistantConfig>()
                    builder.bodyType = buildTypeInfo(bodyType.javaType, AssistantConfig::class, bodyType)
                }
            }
            // Every branch above ends up with the JSON content type, including the empty-body
            // case.
            builder.contentType(ContentTypes.Json)
            builder.header("OpenAI-Beta", "assistants=v2")
            // Options are applied after the content type and beta header and before the method is
            // set, so anything they add is layered on those values.
            builder.applyOptions(opts)
            builder.method = HttpMethod.Post
            val response = RequestExecution(builder, httpClient).execute()
            val responseType = typeOf<HttpResponse>()
            // The block returns the response itself, typed as HttpResponse, while execute was
            // given the Assistant TypeInfo.
            response.call.body(
                buildTypeInfo(responseType.javaType, HttpResponse::class, responseType)
            ) as HttpResponse
        }
    }

    /**
     * Gets an existing `Assistant`.
     *
     * @param assistantId the ID of the `Assistant` to be retrieved.
     * @param opts request options applied to the request.
     * @return the `Assistant`, or null if it is not found.
     */
    suspend fun fetchAssistantById(assistantId: String, opts: RequestOptions): Assistant? {
        // The try covers both the request and the decoding, so an ApiException from either step
        // reaches the status check below.
        return try {
            val responseType = typeOf<HttpResponse>()
            // Unlike fetchAssistant, execute is asked for the raw HttpResponse here, and the
            // Assistant is decoded afterwards.
            val response: HttpResponse = client.execute(
                buildTypeInfo(responseType.javaType, HttpResponse::class, responseType)
            ) { httpClient ->
                val builder = RequestBuilder()
                // The id is placed straight into the path, so id "abc" gives "assistants/abc".
                builder.url(path = "assistants/$assistantId")
                builder.header("OpenAI-Beta", "assistants=v2")
                builder.applyOptions(opts)
                builder.method = HttpMethod.Get
                RequestExecution(builder, httpClient).execute()
            }
            // The nullable type lets the body read produce null rather than requiring a value.
            val assistantType = typeOf<Assistant?>()
            response.call.body(
                buildTypeInfo(assistantType.javaType, Assistant::class, assistantType)
            ) as Assistant?
        } catch (e: ApiException) {
            // Only a 404 becomes null. A 500, for example, is rethrown as the original exception.
            if (e.statusCode != StatusCode.NotFound.value) throw e
            null
        }
    }

    /**
     * Posts SessionParams as typed JSON to the assistants path and decodes the reply as
     * SessionResult.
     */
    suspend fun fetchBySession(
        params: SessionParams,
        opts: RequestOptions
    ): SessionResult {
        val resultType = typeOf<SessionResult>()
        return client.execute(
            buildTypeInfo(resultType.javaType, SessionResult::class, resultType)
        ) { httpClient ->
            val builder = RequestBuilder()
            builder.url(path = "assistants")
            builder.body = params
            val bodyType = typeOf<SessionParams>()
            builder.bodyType = buildTypeInfo(bodyType.javaType, SessionParams::class, bodyType)
            builder.contentType(ContentTypes.Json)
            builder.header("OpenAI-Beta", "assistants=v2")
            builder.applyOptions(opts)
            builder.method = HttpMethod.Post
            RequestExecution(builder, httpClient).execute()
        }
    }

    /**
     * Posts EntryParams as JSON to the path of one assistant, so id "abc" targets
     * "assistants/abc", and returns the decoded Entry.
     */
    suspend fun fetchWithParams(
        id: String, params: EntryParams, opts: RequestOptions
    ): Entry {
        val entryType = typeOf<Entry>()
        return client.execute(
            buildTypeInfo(entryType.javaType, Entry::class, entryType)
        ) { httpClient ->
            val builder = RequestBuilder()
            builder.url(path = "assistants/$id")
            builder.body = params
            val bodyType = typeOf<EntryParams>()
            builder.bodyType = buildTypeInfo(bodyType.javaType, EntryParams::class, bodyType)
            builder.contentType(ContentTypes.Json)
            builder.header("OpenAI-Beta", "assistants=v2")
            builder.applyOptions(opts)
            builder.method = HttpMethod.Post
            RequestExecution(builder, httpClient).execute()
        }
    }

    /**
     * Lists assistants with GET. Ktor's parameter skips null values, so limit=20, order="desc" and
     * all others null yields "?limit=20&order=desc".
     */
    suspend fun sendRequest(
        opts: RequestOptions,
        limit: Int?,
        order: String?,
        after: String?,
        before: String?,
        filter: String?
    ): PagedList<Entry> {
        // PagedList::class is the raw class, while pageType keeps the Entry type argument needed
        // to decode the page's items.
        val pageType = typeOf<PagedList<Entry>>()
        return client.execute(
            buildTypeInfo(pageType.javaType, PagedList::class, pageType)
        ) { httpClient ->
            val builder = RequestBuilder()
            builder.url(path = "assistants")
            builder.parameter("limit", limit)
            builder.parameter("order", order)
            builder.parameter("after", after)
            builder.parameter("filter", filter)
            builder.parameter("before", before)
            builder.header("OpenAI-Beta", "assistants=v2")
            builder.applyOptions(opts)
            builder.method = HttpMethod.Get
            RequestExecution(builder, httpClient).execute()
        }
    }

    /**
     * Posts QueryParams as typed JSON to the assistants path and decodes the reply as QueryResult.
     */
    suspend fun fetchByRequest(
        params: QueryParams, opts: RequestOptions
    ): QueryResult {
        val resultType = typeOf<QueryResult>()
        return client.execute(
            buildTypeInfo(resultType.javaType, QueryResult::class, resultType)
        ) { httpClient ->
            val builder = RequestBuilder()
            builder.url(path = "assistants")
            builder.body = params
            val bodyType = typeOf<QueryParams>()
            builder.bodyType = buildTypeInfo(bodyType.javaType, QueryParams::class, bodyType)
            builder.contentType(ContentTypes.Json)
            builder.header("OpenAI-Beta", "assistants=v2")
            builder.applyOptions(opts)
            builder.method = HttpMethod.Post
            RequestExecution(builder, httpClient).execute()
        }
    }
}
