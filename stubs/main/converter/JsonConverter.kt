// Stand-in: ktor's kotlinx-serialization content converter under the renamed name that openai-kotlin's merged
// client setup (openai/ClientConfigurator.kt) uses is the real KotlinxSerializationConverter.
package converter

typealias JsonConverter = io.ktor.serialization.kotlinx.KotlinxSerializationConverter
