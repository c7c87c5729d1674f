// Stand-in for Realm Kotlin's base logger as the merged app/logging/Logger.kt calls it: a RealmLogger that takes a
// message without a throwable.
package app.logsink

import io.realm.kotlin.log.LogCategory
import io.realm.kotlin.log.LogLevel
import io.realm.kotlin.log.RealmLogger

abstract class BaseLogSink : RealmLogger {
    fun log(category: LogCategory, level: LogLevel, message: String, vararg args: Any?) =
        log(category, level, null, message, *args)
}
