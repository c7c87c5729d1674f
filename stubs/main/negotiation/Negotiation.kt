// Stand-ins for ktor's ContentNegotiation configuration under the renamed names that openai-kotlin's merged
// client setup (openai/ClientConfigurator.kt kind 1) uses: NegotiationConfig wraps a real
// ContentNegotiation.Config, and a ConverterRegistration added to its registrations is registered with it;
// the JSON matcher takes application/json and any +json type, the default matcher its one content type.
package negotiation

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import io.ktor.serialization.ContentConverter

class ConverterRegistration(val converter: ContentConverter, val contentType: ContentType, val matcher: ContentTypeMatcher)

class NegotiationConfig(val config: ContentNegotiation.Config) {
    val registrations: MutableList<ConverterRegistration> = object : ArrayList<ConverterRegistration>() {
        override fun add(element: ConverterRegistration): Boolean {
            config.register(element.contentType, element.converter, element.matcher) {}
            return super.add(element)
        }
    }
}

class DefaultMediaTypeMatcher(val contentType: ContentType) : ContentTypeMatcher {
    override fun contains(contentType: ContentType): Boolean = contentType.match(this.contentType)
}

object JsonMediaTypeMatcher {
    val instance: ContentTypeMatcher = object : ContentTypeMatcher {
        override fun contains(contentType: ContentType): Boolean =
            contentType.match(ContentType.Application.Json) ||
                contentType.withoutParameters().toString().let { it.startsWith("application/") && it.endsWith("+json") }
    }
}
