// Stand-in for Firebase's UI-thread executor under its obfuscated name (app/crashlytics/CrashlyticsHelper.kt, type 13):
// f posts each task to the main looper.
package s8

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class p_2 private constructor() : Executor {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override fun execute(command: Runnable) {
        handler.post(command)
    }

    companion object {
        @JvmField
        val f = p_2()
    }
}
