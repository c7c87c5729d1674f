// Stand-in: openai-kotlin's Timeout (request, connect, socket) under the renamed name the merged client setup reads.
package timeouts

typealias TimeoutSettings = com.aallam.openai.api.http.Timeout
