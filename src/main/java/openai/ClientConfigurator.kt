/*
 * Holds three small configuration functions, selected by kind and exposed as shared companion
 * instances. One relaxes JSON parsing, one registers a JSON converter for content negotiation, and
 * one tests whether a header name is Authorization.
 */
package openai

import converter.JsonConverter

import http.HeaderNames
import http.MediaTypeMatcher
import http.MediaTypes

import json.JsonSettings

import negotiation.ConverterRegistration
import negotiation.DefaultMediaTypeMatcher
import negotiation.JsonMediaTypeMatcher
import negotiation.NegotiationConfig

class ClientConfigurator(
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                with(arg as JsonSettings) {
                    // Lenient parsing and ignoring unknown keys let responses that carry extra or
                    // loosely formatted fields still decode.
                    lenient = true
                    ignoreUnknownKeys = true
                }
            }

            1 -> {
                with(arg as NegotiationConfig) {
                    val contentType = MediaTypes.json
                    val converter = JsonConverter(JsonDefaults.format)
                    // contentType is always MediaTypes.json here, so the shared
                    // JsonMediaTypeMatcher is the one chosen.
                    val matcher: MediaTypeMatcher =
                        if (contentType == MediaTypes.json) JsonMediaTypeMatcher.instance
                        else DefaultMediaTypeMatcher(contentType)
                    registrations.add(ConverterRegistration(converter, contentType, matcher))
                }
            }

            else -> {
                arg as String //header name
                val headerNames = HeaderNames.names
                // This branch returns a Boolean from an exact, case-sensitive comparison, while
                // the other two kinds return Unit.
                return arg == "Authorization"
            }
        }

        return Unit
    }

    companion object {
        @JvmField
        val configureJson = ClientConfigurator(0)

        @JvmField
        val configureContentNegotiation = ClientConfigurator(1)

        @JvmField
        val isAuthorizationHeader = ClientConfigurator(2)
    }
}
