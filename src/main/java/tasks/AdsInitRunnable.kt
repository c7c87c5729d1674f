package tasks

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Kind 14: initialises MobileAds off the main thread; the listener hears when it is done. */
class AdsInitRunnable(
    val context: Context,
    val listener: OnInitializationCompleteListener,
    val activity: Activity,
    val kind: Int
) : Runnable {
    override fun run() {
        MobileAds.initialize(context, listener)
    }
}
