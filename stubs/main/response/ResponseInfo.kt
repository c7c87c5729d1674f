// Stand-in for ktor's HttpResponse under the renamed name that openai-kotlin's merged retry predicate uses:
// a real HttpResponse whose status is also read as status(), a code.
package response

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

abstract class ResponseInfo : HttpResponse() {
    fun status(): StatusInfo = StatusInfo(status)
}

class StatusInfo(val statusCode: HttpStatusCode) {
    val code: Int get() = statusCode.value
}
