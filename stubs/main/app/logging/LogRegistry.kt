// Stand-ins for Realm Kotlin's logging internals (RealmLog's level and logger list, the SDK log category, LogLevel)
// under the names the merged app/logging/Logger.kt gives them. The level is RealmLog's own; the sinks are the
// loggers added to this list (RealmLog keeps its own list private).
package app.logging

import io.realm.kotlin.log.LogCategory
import io.realm.kotlin.log.RealmLog
import io.realm.kotlin.log.RealmLogger
import io.realm.kotlin.log.SdkLogCategory

typealias LogLevel = io.realm.kotlin.log.LogLevel

object LogRegistry {
    object settings {
        val minPriority: Int get() = RealmLog.getLevel().priority
    }

    val sinks: MutableList<RealmLogger> = mutableListOf()
}

object LogContext {
    val DEFAULT: LogCategory = SdkLogCategory
}
