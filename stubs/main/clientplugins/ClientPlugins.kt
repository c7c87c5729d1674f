// Stand-ins for ktor client plugins under the renamed names openai-kotlin's merged client setup
// (openai/ClientPluginsConfigurator.kt) installs: the plugin classes whose keys it installs under are the real
// DefaultRequest, HttpRequestRetry and HttpTimeout; the configurations it fills keep what it sets (ktor's own
// hold it internally): a default request builder is ktor's; a timeout configuration checks each timeout as ktor
// does; a retry configuration keeps its retries, condition and exponential delay.
package clientplugins

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout

typealias DefaultRequestPlugin = DefaultRequest
typealias DefaultRequestBuilder = DefaultRequest.DefaultRequestBuilder
typealias RetryPlugin = HttpRequestRetry
typealias TimeoutPlugin = HttpTimeout

object DefaultRequestDefaults {
    val logger = org.slf4j.LoggerFactory.getLogger("io.ktor.client.plugins.DefaultRequest")
}

class TimeoutConfig {
    var socketTimeoutMillis: Long? = null
    var connectTimeoutMillis: Long? = null
    var requestTimeoutMillis: Long? = null

    companion object {
        fun checkTimeout(millis: Long?): Long? {
            require(millis == null || millis > 0) { "Only positive timeout values are allowed, for infinite timeout use HttpTimeout.INFINITE_TIMEOUT_MS" }
            return millis
        }
    }
}

class RetryConfig {
    var maxRetries = 0
    var retryCondition: Any? = null
    var delayBase = 2.0
    var maxDelayMillis = 60_000L

    companion object {
        fun exponentialDelay(config: RetryConfig, base: Double, maxDelayMillis: Long, mask: Int) {
            config.delayBase = base
            config.maxDelayMillis = maxDelayMillis
        }
    }
}
