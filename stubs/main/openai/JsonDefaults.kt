// Stand-in for openai-kotlin's lenient Json (what openai/ClientConfigurator.kt kind 0 configures) under the name
// the merged client setup reads.
package openai

import kotlinx.serialization.json.Json

object JsonDefaults {
    val format: Json = Json {
        isLenient = true
        ignoreUnknownKeys = true
    }
}
