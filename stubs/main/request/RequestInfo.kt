// Stand-in for ktor's HttpRequest under the renamed name that openai-kotlin's merged retry predicate uses.
package request

typealias RequestInfo = io.ktor.client.request.HttpRequest
