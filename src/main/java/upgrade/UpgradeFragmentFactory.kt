package upgrade

import androidx.fragment.app.Fragment
import app.chat.SubscriptionFragment
import com.alroren.plantidentification.base.BackListener

/**
 * The upgrade (premium) screen shown over the current one: back from it calls callback; with showAds the
 * first back opens the discount offer first.
 */
object UpgradeFragmentFactory {
    @JvmStatic
    fun create(callback: BackListener?, showAds: Boolean): Fragment =
        SubscriptionFragment().apply {
            backListener = callback
            showAdOnBack = showAds
        }
}
