// Stand-ins: openai-kotlin's logger type and log level enums under the renamed names the merged client setup
// reads the ordinals of.
package logtypes

typealias LoggerType = com.aallam.openai.api.logging.Logger
typealias LogDetail = com.aallam.openai.api.logging.LogLevel
