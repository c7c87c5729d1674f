// Stand-in for an executor wrapper of Firebase's executors under its obfuscated name, as
// app/crashlytics/CrashlyticsHelper.kt (type 12) makes it: it runs tasks on the executor it wraps (kind is R8's tag).
package d0

import java.util.concurrent.Executor

class e_2(@JvmField val delegate: Executor, @JvmField val kind: Int) : Executor {
    override fun execute(command: Runnable) = delegate.execute(command)
}
