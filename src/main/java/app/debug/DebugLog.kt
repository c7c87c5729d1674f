package app.debug

import android.util.Log

/** Debug lines of the app: message and value under tag. */
object DebugLog {
    @JvmStatic
    fun log(message: String, value: Any?, tag: String) {
        Log.d(tag, message + value)
    }
}
