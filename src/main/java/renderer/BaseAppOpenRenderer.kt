package renderer

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.d_2
import factory.AdapterFactory

/** Base of a mediation adapter's app-open renderer: a subclass supplies the bidding token and loads the ad. */
abstract class BaseAppOpenRenderer(
    val configuration: MediationAppOpenAdConfiguration?,
    val callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>?,
    val adapterFactory: AdapterFactory?,
) {
    abstract fun getBiddingToken(mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration): String?

    abstract fun loadAd(ad: d_2?, mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration)
}
