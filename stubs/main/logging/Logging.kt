// Stand-ins for ktor's Logging plugin and its configuration under the renamed names openai-kotlin's merged
// client setup (kind 1) fills: the plugin is the real Logging (its key); the configuration keeps its log sink,
// its level number (1 all, 2 headers, 3 body, 4 info, 5 none) and its header sanitizers; the default sink
// writes to Android's log.
package logging

import android.util.Log

typealias LoggingPlugin = io.ktor.client.plugins.logging.Logging

interface LogSink {
    fun log(message: String)
}

class DefaultLogSink : LogSink {
    override fun log(message: String) {
        Log.i("HttpClient", message)
    }
}

class HeaderSanitizer(val placeholder: String)

class LoggingConfig {
    var logger: LogSink = DefaultLogSink()
    var level = 4
    val sanitizers: MutableList<HeaderSanitizer> = ArrayList()
}
