/*
 * A URLBuilder lambda that changes nothing, for when no URL setup is needed.
 */
package ktor.client.http

import io.ktor.http.URLBuilder

val EmptyHttpConfigBlock: URLBuilder.() -> Unit = {}
