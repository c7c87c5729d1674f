/*
 * Adapts the ads SDK's initialization callback: once initialization completes, it posts a
 * DelegatingRunnable carrying onInitDone, the status, the context and the selector 15 onto the
 * main looper.
 */
package app.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.color.DelegatingRunnable
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdInitListener(
    val context: Context,
    val onInitDone: (InitializationStatus) -> Unit
): OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        // Report the result back on the main thread
        Handler(Looper.getMainLooper()).post(
            DelegatingRunnable(onInitDone, initializationStatus, context, 15)
        )
    }
}
