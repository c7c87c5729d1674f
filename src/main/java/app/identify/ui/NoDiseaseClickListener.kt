/*
 * Sends clicks on the no-disease result screen to an action on the owning fragment, chosen by the
 * fixed position given at construction.
 */
package app.identify.ui

import android.view.View
import app.chat.BotanistChatFragment
import app.chat.SubscriptionFragment

// position picks the action: 0 opens premium, 1 and 2 go back, any other opens the botanist chat
class NoDiseaseClickListener(
    private val owner: NoDiseaseFragment,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(it: View) {
        when (position) {
            0 -> {
                // Nothing opens while the fragment has no base activity.
                owner.baseActivity?.let { it1 ->
                    it1.addFragment(
                        SubscriptionFragment(),
                        null
                    )
                }
            }

            1 -> owner.onBackPressed()
            2 -> owner.onBackPressed()
            else -> {
                owner.baseActivity?.let { it1 -> it1.addFragment(BotanistChatFragment(), null) }
                // The interstitial is requested even when no chat fragment was added because
                // baseActivity was null.
                owner.baseShowInterstitialAds()
            }
        }
    }
}
