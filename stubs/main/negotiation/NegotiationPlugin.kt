// Stand-in: ktor's ContentNegotiation plugin (its key) under the renamed name openai-kotlin's merged client
// setup installs.
package negotiation

typealias NegotiationPlugin = io.ktor.client.plugins.contentnegotiation.ContentNegotiation
