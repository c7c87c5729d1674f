/*
 * Holds the request's final form for an engine, with per-engine capability settings kept in a map
 * inside its attributes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ktor.client.http

import io.ktor.client.engine.ENGINE_CAPABILITIES_KEY
import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.client.plugins.HttpTimeout
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes
import kotlinx.coroutines.Job

public class HttpRequestData(
    public val url: Url,
    public val method: HttpMethod,
    public val headers: Headers,
    public val body: OutgoingContent,
    public val executionContext: Job,
    public val attributes: Attributes
) {
    /**
     * Read once at construction; empty when no capability map was stored.
     */
    public val attributeKeys: Set<Any> = attributes.getOrNull(ENGINE_CAPABILITIES_KEY)?.keys ?: emptySet()

    /**
     * Only the URL and method are printed, so headers and body stay out of logs.
     */
    override fun toString(): String = "HttpRequestData(url=$url, method=$method)"

    @Suppress("UNCHECKED_CAST")
    public fun <T> getCapabilityOrNull(key: HttpClientEngineCapability<T>): T? {
        // Returns null when either the capabilities map or the key's entry (e.g. HttpTimeout) is absent.
        return attributes.getOrNull(ENGINE_CAPABILITIES_KEY)?.get(key) as T?
    }
}
