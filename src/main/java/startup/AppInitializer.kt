package startup

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.InitializationProvider

/**
 * Makes sure the libraries' start-up provider (declared in the manifest) has run before the application goes on:
 * it starts the process lifecycle, which the app-open ad follows. Where the host creates the application before
 * its providers, the provider is attached here as the system attaches it.
 */
object AppInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        if (androidx.startup.AppInitializer.getInstance(context).isEagerlyInitialized(ProcessLifecycleInitializer::class.java)) return
        val provider = ComponentName(context, InitializationProvider::class.java)
        InitializationProvider().attachInfo(context, context.packageManager.getProviderInfo(provider, PackageManager.GET_META_DATA))
    }
}
