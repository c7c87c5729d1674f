/*
 * Builds the HTTP client setup from one ClientSettings, with each kind configuring a different
 * part. The default kind runs on the ClientConfig. It chains engine setup (kind 0) onto the
 * existing engineConfig and installs content negotiation, then uses new instances of this class to
 * install logging (1), bearer authentication (3, which relies on 2), timeouts (4), retries (5) and
 * default request values (6). Finally it turns on expectSuccess and applies the caller's
 * httpClientConfig. Every kind except 0 casts its argument to the type its plugin passes, and all
 * kinds return Unit.
 */
package openai

import adapters.ConfigAdapter

import androidx.fragment.app.a0_2
import androidx.work.s_2

import bearer.BearerConfig
import bearer.BearerTokenAuth
import bearer.DefaultLoadTokens
import bearer.DefaultRefreshTokens

import clientconfig.ApiHost
import clientconfig.RetryPolicy

import clientplugins.DefaultRequestBuilder
import clientplugins.DefaultRequestDefaults
import clientplugins.DefaultRequestPlugin
import clientplugins.RetryConfig
import clientplugins.RetryPlugin
import clientplugins.TimeoutConfig
import clientplugins.TimeoutPlugin

import clientsetup.ClientConfig
import clientsetup.EngineConfigChain

import duration.DurationValue
import duration.TimeScale

import engine.EngineSetup

import http.Urls

import io.ktor.client.plugins.auth.h_2

import logconfig.LogSettings

import logging.DefaultLogSink
import logging.HeaderSanitizer
import logging.LogSink
import logging.LoggingConfig
import logging.LoggingPlugin

import logtypes.LogDetail
import logtypes.LoggerType

import negotiation.NegotiationPlugin

import settings.ClientSettings

import timeouts.TimeoutSettings

class ClientPluginsConfigurator(
    val config: ClientSettings,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                EngineSetup.configure(config.engine)
            }

            1 -> {
                with(arg as LoggingConfig) {
                    val settings = config.logging as LogSettings
                    // Logger type and level are mapped by enum ordinal, so reordering LoggerType
                    // or LogDetail changes the result, and an unlisted ordinal throws. For
                    // example, the third LogDetail value (ordinal 2) becomes level 3.
                    val sink: LogSink = when ((settings.loggerType as LoggerType).ordinal) {
                        0 -> DefaultLogSink()
                        1 -> s_2(1)
                        2 -> s_2(0)
                        else -> throw a0_2(10, 0)
                    }
                    logger = sink

                    level = when ((settings.logLevel as LogDetail).ordinal) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        4 -> 5
                        else -> throw a0_2(10, 0)
                    }

                    if (settings.sanitize) sanitizers.add(HeaderSanitizer("***"))
                }
            }

            2 -> {
                with(arg as BearerConfig) {
                    loadTokens = BearerTokenProvider(config, null)
                }
            }

            3 -> {
                with(arg as h_2) {
                    // DefaultLoadTokens is set first and then replaced when kind 2 runs on the
                    // same BearerConfig, so the loader read back afterwards is the
                    // BearerTokenProvider. It is registered together with the refresh provider.
                    val configureBearer = ClientPluginsConfigurator(config, 2)
                    val bearerConfig = BearerConfig()
                    val refreshTokens = DefaultRefreshTokens(2, null)
                    bearerConfig.loadTokens = DefaultLoadTokens(1, null)
                    configureBearer.invoke(bearerConfig)
                    a.add(BearerTokenAuth(refreshTokens, bearerConfig.loadTokens))
                }
            }


            4 -> {
                with(arg as TimeoutConfig) {
                    ((config.timeout as TimeoutSettings).socket as DurationValue?)?.let {
                        val millis = DurationValue.toLong(it.raw, TimeScale.MILLISECONDS)
                        TimeoutConfig.checkTimeout(millis)
                        socketTimeoutMillis = millis
                    }

                    ((config.timeout as TimeoutSettings).connect as DurationValue?)?.let {
                        val millis = DurationValue.toLong(it.raw, TimeScale.MILLISECONDS)
                        TimeoutConfig.checkTimeout(millis)
                        connectTimeoutMillis = millis
                    }

                    ((config.timeout as TimeoutSettings).request as DurationValue?)?.let {
                        val millis = DurationValue.toLong(it.raw, TimeScale.MILLISECONDS)
                        TimeoutConfig.checkTimeout(millis)
                        requestTimeoutMillis = millis
                    }
                }
            }

            5 -> {
                with(arg as RetryConfig) {
                    val policy = config.retry as RetryPolicy
                    maxRetries = policy.maxRetries
                    // Retries happen only on HTTP 429, up to policy.maxRetries times, with
                    // exponential delay based on policy.base and with maxDelay passed in whole
                    // milliseconds.
                    retryCondition = RateLimitRetryPredicate.rateLimitRetry
                    RetryConfig.exponentialDelay(this, policy.base, DurationValue.wholeMillis(policy.maxDelay), 12)
                }
            }

            6 -> {
                with(arg as DefaultRequestBuilder) {

                    val host = config.host as ApiHost

                    // The base URL is parsed into the request URL first. Configured query
                    // parameters are then appended only where the URL lacks that key, so
                    // parameters already in the base URL win.
                    Urls.parseInto(url, host.baseUrl)

                    for ((key, value) in host.parameters as Map<*, *>) {
                        key as String
                        value as String
                        if (!url.parameters.contains(key)) {
                            url.parameters.append(key, value)
                        }
                    }

                    // The organization header is sent only when set. Because it is appended before
                    // the custom headers, a custom OpenAI-Organization entry is skipped, since
                    // that key is already present.
                    val organization = config.organization as String?
                    if (organization != null) {
                        headers.append("OpenAI-Organization", organization)
                    }

                    for ((key, value) in config.headers as Map<*, *>) {
                        key as String
                        value as String
                        if (!headers.contains(key)) {
                            headers.append(key, value)
                        }
                    }
                }
            }

            else -> {
                with(arg as ClientConfig) {
                    val configureEngine = ClientPluginsConfigurator(config, 0)
                    // The previous engineConfig is passed, along with kind 0, into an
                    // EngineConfigChain instead of being overwritten.
                    engineConfig = EngineConfigChain(0, engineConfig as (Any?) -> Any?, configureEngine)
                    install(NegotiationPlugin.key, ClientConfigurator.configureContentNegotiation)
                    install(LoggingPlugin.key, ClientPluginsConfigurator(config, 1))
                    install(h_2.b, ClientPluginsConfigurator(config, 3))
                    install(TimeoutPlugin.key, ClientPluginsConfigurator(config, 4))
                    install(RetryPlugin.key, ClientPluginsConfigurator(config, 5))
                    val configureDefaultRequest = ClientPluginsConfigurator(config, 6)
                    val defaultRequestLogger = DefaultRequestDefaults.logger
                    install(DefaultRequestPlugin.key, ConfigAdapter(configureDefaultRequest, 12))
                    // The caller's httpClientConfig runs last, so it sees everything set above,
                    // including expectSuccess, and can change it.
                    expectSuccess = true
                    (config.httpClientConfig as (Any?) -> Any?).invoke(this)
                }
            }
        }

        return Unit
    }
}
