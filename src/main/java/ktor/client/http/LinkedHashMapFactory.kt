/*
 * A factory lambda that returns a new, empty LinkedHashMap on each call, which keeps insertion
 * order.
 */
package ktor.client.http

val LinkedHashMapFactory = { LinkedHashMap<Any, Any>() }
