// Stand-in for ktor's URLBuilder.takeFrom under the renamed name the merged default-request setup calls.
package http

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

object Urls {
    fun parseInto(url: URLBuilder, value: String): URLBuilder = url.takeFrom(value)
}
