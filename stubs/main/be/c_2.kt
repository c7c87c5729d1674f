// Stand-in for ktor's HttpResponse under its obfuscated name, as the merged response logger
// (app/util/AppUtils.kt appendResponseLog) reads it: a real HttpResponse seen through short names (h() status,
// b() call, whose c() is the request with d() its method and url, a() headers with a() their entries).
package be

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers

abstract class c_2 : HttpResponse() {
    class Call(val call: HttpClientCall) {
        fun c(): Request = Request(call.request)
    }

    class Request(val request: HttpRequest) {
        fun d() = request.method
        val url get() = request.url
    }

    class HeaderList(val headers: Headers) {
        fun a(): Set<Map.Entry<String, List<String>>> = headers.entries()
    }

    fun h() = status
    fun b(): Call = Call(call)
    fun a(): HeaderList = HeaderList(headers)
}
