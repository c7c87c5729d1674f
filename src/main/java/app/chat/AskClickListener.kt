/*
 * Routes a click on the Ask-expert tab's controls to an OfferFragment action picked by the integer
 * code given at construction, so one class serves every button. Codes 0 to 4 hide the offer
 * button, open the upgrade screen, open the botanist chat, show the limited offer, or open the
 * chat from the guide. Any other code only dismisses the guide.
 */
package app.chat

import android.content.Context
import android.view.View
import app.ads.AdConfig
import app.ui.util.setVisible

class AskClickListener(private val fragment: OfferFragment, private val action: Int) :
    View.OnClickListener {
    /**
     * with(fragment) makes binding, baseActivity and the ad and logging helpers below resolve
     * against the fragment, not this listener.
     */
    override fun onClick(v: View) {
        with(fragment) {
            when (action) {
                0 -> {
                    // Close offer
                    binding.btnOffer.setVisible(false)
                }
                1 -> {
                    // Show upgrade screen
                    showUpgradeFragment()
                }
                2 -> {
                    // Start chat
                    baseActivity?.addFragment(
                        BotanistChatFragment().apply { fromAskButton = true },
                        null
                    )
                    // An interstitial follows the chat unless the remote flag returns exactly 1;
                    // 0, 2 or any other value still shows it.
                    if (AdConfig.isShowInterCommonIdentify() != 1) {
                        baseShowInterstitialAds()
                    }
                    logEvent("click_ask_botanist")
                }
                3 -> {
                    // Ask Expert
                    showLimitedOffer("ask_expert")
                }
                4 -> {
                    // Guide - start chat
                    binding.viewGuide.setVisible(false)
                    // Both guide paths store false under KEY_FIRST_OPEN_CHAT in the PLANTIFY
                    // preferences, and commit writes synchronously, so the value is saved before
                    // the click returns.
                    requireContext()?.let { context ->
                        val editor = context.getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE).edit()
                        editor.putBoolean("KEY_FIRST_OPEN_CHAT", false)
                        editor.commit()
                    }
                    // Unlike code 2, this path opens the chat without setting fromAskButton and
                    // logs a separate event name.
                    baseActivity?.addFragment(BotanistChatFragment(), null)
                    if (AdConfig.isShowInterCommonIdentify() != 1) {
                        baseShowInterstitialAds()
                    }
                    logEvent("click_ask_botanist_on_guide")
                }
                else -> {
                    // Guide - close
                    binding.viewGuide.setVisible(false)
                    // Same preference write as the guide's chat path, so closing the guide also
                    // stores false under that key.
                    requireContext()?.let { context ->
                        val editor = context.getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE).edit()
                        editor.putBoolean("KEY_FIRST_OPEN_CHAT", false)
                        editor.commit()
                    }
                }
            }
        }
    }
}

/** The Ask-expert tab's buttons under the name OfferFragment uses. */
typealias OfferClickListener = AskClickListener
