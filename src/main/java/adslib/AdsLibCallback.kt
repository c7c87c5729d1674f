package adslib

import analytics.Analytics
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/** The ads library's start-up callbacks: kind 0 AppLovin's SDK initialised, kind 1 the consent update failed. */
class AdsLibCallback(val kind: Int) : AppLovinSdk.SdkInitializationListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration?) {
        Analytics.logEvent("applovin_init_done")
    }

    override fun onConsentInfoUpdateFailure(formError: FormError?) {
        Analytics.logEvent("ump_update_fail")
    }
}
