// Stand-ins for ktor http names under the renamed names that openai-kotlin's merged client setup
// (openai/ClientConfigurator.kt) uses: MediaTypes.json is ContentType.Application.Json, MediaTypeMatcher is
// ktor's ContentTypeMatcher, HeaderNames.names the header names ktor keeps out of a request's own headers.
package http

import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

typealias MediaTypeMatcher = io.ktor.http.ContentTypeMatcher

object MediaTypes {
    val json: ContentType = ContentType.Application.Json
}

object HeaderNames {
    val names: List<String> get() = HttpHeaders.UnsafeHeadersList
}
