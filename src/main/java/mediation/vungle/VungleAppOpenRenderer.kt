/*
 * Provides an app-open ad renderer that inherits its setup from BaseAppOpenRenderer and passes the
 * configuration, load callback and adapter factory unchanged. Both of its overrides do no work.
 */
package mediation.vungle

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.d_2

import factory.AdapterFactory
import renderer.BaseAppOpenRenderer

class VungleAppOpenRenderer(
    configuration: MediationAppOpenAdConfiguration?,
    callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>?,
    adapterFactory: AdapterFactory?
) : BaseAppOpenRenderer(configuration, callback, adapterFactory) {

    /**
     * Null means this renderer supplies no bidding token.
     */
    override fun getBiddingToken(mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration): String? {
        return null
    }

    /**
     * Does nothing with the given ad or configuration.
     */
    override fun loadAd(ad: d_2?, mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration) {
    }
}
