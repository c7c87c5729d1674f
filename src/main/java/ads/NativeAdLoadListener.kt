/*
 * Adapts native-ad loads and task successes to a single callback function.
 */
package ads

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.OnSuccessListener
import model.TimeOfDay

class NativeAdLoadListener(
    private val mode: Int,
    private val callback: (Any) -> Any?,
) : NativeAd.OnNativeAdLoadedListener, OnSuccessListener<Any> {
    /**
     * Mode 0 ignores a null ad. Otherwise it pools the ad with its load time in the shared AdCache
     * manager, attaches a paid listener tagged 1 and passes the ad on. Other modes need a non-null
     * ad, throwing NullPointerException otherwise, and tag the paid listener 2 without pooling.
     */
    override fun onNativeAdLoaded(ad: NativeAd?) {
        when (mode) {
            0 -> {
                ad?.let {
                    AdCache.nativeAdManager.nativeAds.add(TimeOfDay(it, System.currentTimeMillis()))
                    it.setOnPaidEventListener(PaidEventListener(it, 1))
                    callback(it)
                }
            }
            else -> {
                ad!!.setOnPaidEventListener(PaidEventListener(ad, 2))
                callback(ad)
            }
        }
    }

    override fun onSuccess(result: Any) {
        callback(result)
    }
}
