// Stand-ins: openai-kotlin's OpenAIHost and RetryStrategy under the renamed names the merged client setup reads.
package clientconfig

typealias ApiHost = com.aallam.openai.client.OpenAIHost
typealias RetryPolicy = com.aallam.openai.client.RetryStrategy
