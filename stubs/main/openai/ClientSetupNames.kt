// Stand-ins for the short names that openai-kotlin's merged client setup (openai/ClientPluginsConfigurator.kt)
// reads on the served openai-kotlin settings, kotlinx.serialization's JsonBuilder (lenient is isLenient) and on
// kotlin.time.Duration: the logging config's logger type,
// the host's query parameters, a duration's raw value, and the conversions of a duration to a unit and to whole
// milliseconds.
package openai

import com.aallam.openai.api.logging.Logger
import com.aallam.openai.client.LoggingConfig
import com.aallam.openai.client.OpenAIHost
import kotlin.time.Duration
import kotlinx.serialization.json.JsonBuilder
import kotlin.time.DurationUnit

var JsonBuilder.lenient: Boolean
    get() = isLenient
    set(value) {
        isLenient = value
    }

val LoggingConfig.loggerType: Logger get() = logger

val OpenAIHost.parameters: Map<String, String> get() = queryParams

val Duration.raw: Duration get() = this

fun Duration.Companion.toLong(raw: Duration, unit: DurationUnit): Long = raw.toLong(unit)

fun Duration.Companion.wholeMillis(duration: Duration): Long = duration.inWholeMilliseconds
