// Stand-in for Google Mobile Ads' entry point: initialization completes at once (on the main looper) with every
// adapter ready, and the request configuration is kept.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class RequestConfiguration private constructor(val maxAdContentRating: String?) {
    fun toBuilder() = Builder().setMaxAdContentRating(maxAdContentRating)

    class Builder {
        private var rating: String? = null
        fun setMaxAdContentRating(maxAdContentRating: String?) = apply { rating = maxAdContentRating }
        fun build() = RequestConfiguration(rating)
    }
}

object MobileAds {
    private var configuration = RequestConfiguration.Builder().build()

    @JvmStatic
    fun getRequestConfiguration() = configuration

    @JvmStatic
    fun setRequestConfiguration(requestConfiguration: RequestConfiguration) {
        configuration = requestConfiguration
    }

    /**
     * The context is ignored and no adapters start: one status entry marked ready is posted,
     * whereas the SDK reports each adapter's own state.
     */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) = PlaceholderAd.post {
        listener.onInitializationComplete(InitializationStatus(mapOf("com.google.android.gms.ads.MobileAds" to AdapterStatus.READY)))
    }
}
