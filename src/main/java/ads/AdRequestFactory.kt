/*
 * Builds the AdMob AdRequest for a given InfoScreen. Each intro screen attaches an AdMobAdapter
 * extras bundle made by BundleFactory.of, with a collapsible position of top or bottom and a
 * request id. The main activity gets a request with no extras.
 */
package ads

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import util.BundleFactory
import java.util.UUID

object AdRequestFactory {

    fun createRequest(screen: InfoScreen): AdRequest {
        // The when is used as an expression, so it must cover every InfoScreen value, and adding a
        // value fails compilation until it gets a branch.
        return when (screen) {
            InfoScreen.FIRST_INTRO -> {
                AdRequest.Builder()
                    .addNetworkExtrasBundle(
                        AdMobAdapter::class.java,
                        BundleFactory.of(
                            "collapsible",
                            "top"
                        ).apply {
                            // A new random UUID is made on every call, so each collapsible request
                            // carries its own id.
                            putString("collapsible_request_id",UUID.randomUUID().toString())
                        },
                    )
                    .build()
            }
            InfoScreen.SECOND_INTRO -> {
                AdRequest.Builder()
                    .addNetworkExtrasBundle(
                        AdMobAdapter::class.java,
                        BundleFactory.of(
                            "collapsible",
                            "bottom"
                        ).apply {
                            putString("collapsible_request_id",UUID.randomUUID().toString())
                        },
                    )
                    .build()
            }
            InfoScreen.MAIN_ACTIVITY -> {
                AdRequest.Builder()
                    .build()
            }
        }
    }
}
