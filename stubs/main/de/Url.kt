// Stand-ins for ktor's URLBuilder and URL helpers under their obfuscated names, as the merged URL writer
// (app/util/AppUtils.kt) reads them: i0_2 is a real URLBuilder seen through short names (a_4 protocol with
// a = name and b = default port, b host, c port, d trailing query, e user, f password, g fragment, h encoded
// path segments, i parameters with a() = entries); j0_2.a_4 is the root path; l0_2.b writes one query pair;
// h_2 is ContentType.
package de

import io.ktor.http.ContentType
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.encodeURLParameter
import io.ktor.http.encodeURLQueryComponent

typealias h_2 = ContentType

class i0_2(val builder: URLBuilder = URLBuilder()) {
    class Protocol(val protocol: URLProtocol) {
        val a: String get() = protocol.name
        val b: Int get() = protocol.defaultPort
    }

    class Parameters(val parameters: ParametersBuilder) {
        fun isEmpty(): Boolean = parameters.isEmpty()
        fun a(): Set<Map.Entry<String, List<String>>> = parameters.entries()
    }

    val a_4: Protocol get() = Protocol(builder.protocol)
    val b: String get() = builder.host
    val c: Int get() = builder.port
    val d: Boolean get() = builder.trailingQuery
    val e: String? get() = builder.encodedUser
    val f: String? get() = builder.encodedPassword
    val g: String get() = builder.encodedFragment
    var h: List<String>
        get() = builder.encodedPathSegments
        set(value) {
            builder.encodedPathSegments = value
        }
    val i: Parameters get() = Parameters(builder.encodedParameters)
}

object j0_2 {
    @JvmField
    val a_4: List<String> = listOf("")
}

object l0_2 {
    @JvmField
    val b: (Pair<String, String?>) -> CharSequence = { (key, value) ->
        if (value == null) key.encodeURLParameter() else key.encodeURLParameter() + "=" + value.encodeURLQueryComponent()
    }
}
