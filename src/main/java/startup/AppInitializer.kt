package startup

import android.content.Context
import androidx.lifecycle.ProcessLifecycleInitializer

/**
 * Starts what the libraries' start-up provider would start (its manifest entry is not merged here): the
 * process lifecycle, which the app-open ad follows.
 */
object AppInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        androidx.startup.AppInitializer.getInstance(context).initializeComponent(ProcessLifecycleInitializer::class.java)
    }
}
