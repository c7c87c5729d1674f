/*
 * Collects a request's URL, method, headers, body, job and attributes in mutable form before it is
 * sent. The body type has no field of its own: bodyType reads and writes BodyTypeAttributeKey in
 * attributes, so copying the attributes carries it along. takeFrom merges another builder into
 * this one, and takeFromWithExecutionContext also takes over its job.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ktor.client.http

import io.ktor.client.request.BodyTypeAttributeKey
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import io.ktor.util.appendAll
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

public class HttpRequestBuilder : HttpMessageBuilder {
    /*
        Request properties
     */

    public val url: URLBuilder = URLBuilder()

    public var method: HttpMethod = HttpMethod.Get

    public override val headers: HeadersBuilder = HeadersBuilder()

    public var body: Any = EmptyContent

    public var executionContext: Job = SupervisorJob()

    public val attributes: Attributes = Attributes(concurrent = true)

    public var bodyType: TypeInfo?
        get() = attributes.getOrNull(BodyTypeAttributeKey)
        set(value) {
            // Setting null removes the key, so the getter returns null again rather than a stale
            // type.
            if (value != null) {
                attributes.put(BodyTypeAttributeKey, value)
            } else {
                attributes.remove(BodyTypeAttributeKey)
            }
        }

    /**
     * Update builder properties from [builder].
     */
    public fun takeFrom(builder: HttpRequestBuilder) {
        // Method, body and body type are overwritten, but headers are appended and attributes are
        // put over the existing ones, so keys that only this builder has stay.
        method = builder.method
        body = builder.body
        bodyType = builder.bodyType
        url.takeFrom(builder.url)
        url.encodedPathSegments = url.encodedPathSegments
        headers.appendAll(builder.headers)
        for (key in builder.attributes.allKeys) {
            @Suppress("UNCHECKED_CAST")
            attributes.put(key as AttributeKey<Any>, builder.attributes[key])
        }
    }

    public fun takeFromWithExecutionContext(builder: HttpRequestBuilder) {
        // takeFrom never touches executionContext, so this is the only copy path that shares the
        // other builder's job.
        executionContext = builder.executionContext
        takeFrom(builder)
    }
}
