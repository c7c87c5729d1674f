/*
 * Filters trace, info and warn calls by a fixed priority against LogRegistry.settings.minPriority,
 * then prepends prefix and sends the text, its level, LogContext.DEFAULT and the format args to
 * every registered sink. Registry settings and sinks are read on each call, so changes apply to
 * the next message.
 */
package app.logging

import app.logsink.BaseLogSink

class Logger(
    var tag: String? = null,
    var prefix: String? = null
) {

    // Priorities checked against the registry's minimum: trace 1, info 3, warn 4
    fun trace(message: String, vararg args: Any?) {
        // Trace passes only when minPriority is 1 or lower; for example, minPriority 3 drops trace
        // but keeps info and warn.
        if (1 >= LogRegistry.settings.minPriority) {
            val source = LogContext.DEFAULT
            val text = prefix + message
            // Each sink must be a BaseLogSink. Otherwise the cast throws ClassCastException, and
            // later sinks are never reached.
            for (sink in LogRegistry.sinks) {
                (sink as BaseLogSink).log(source, LogLevel.TRACE, text, *args)
            }
        }
    }

    fun info(message: String, vararg args: Any?) {
        if (3 >= LogRegistry.settings.minPriority) {
            val source = LogContext.DEFAULT
            val text = prefix + message
            for (sink in LogRegistry.sinks) {
                (sink as BaseLogSink).log(source, LogLevel.INFO, text, *args)
            }
        }
    }

    fun warn(message: String?, vararg args: Any?) {
        if (4 >= LogRegistry.settings.minPriority) {
            val source = LogContext.DEFAULT
            val text = prefix + message
            for (sink in LogRegistry.sinks) {
                (sink as BaseLogSink).log(source, LogLevel.WARN, text, *args)
            }
        }
    }
}
