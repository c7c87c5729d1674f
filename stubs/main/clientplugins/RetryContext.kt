// Stand-in for ktor's HttpRequestRetry.ShouldRetryContext under the renamed name that openai-kotlin's merged
// client setup uses: the real class.
package clientplugins

typealias RetryContext = io.ktor.client.plugins.HttpRequestRetry.ShouldRetryContext
