// Stand-in for Firebase Messaging's EnhancedIntentService under the renamed name app/color/DelegatingRunnable.kt
// (kind 17) calls: the service handles one intent.
package messaging

import android.content.Intent

fun interface IntentProcessingService {
    fun handleIntent(intent: Intent?)
}
