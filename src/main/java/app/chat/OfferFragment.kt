/*
 * Sets up the ask screen that holds the offer. Its back, offer, send, premium, guide and close
 * buttons get an OfferClickListener with indices 0 to 5. It scrolls the two offer texts as a
 * marquee, sets the window to resize for the keyboard, and starts with the guide hidden. When the
 * premium state updates to premium, the premium and offer buttons are hidden.
 */
package app.chat

import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import app.identify.IdentifyViewModel
import app.ui.binding.FragmentAskBinding
import app.ui.util.enableMarquee
import app.ui.util.setVisible
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment

class OfferFragment : BaseFragment<FragmentAskBinding>(FragmentAskBinding::inflate) {
    /**
     * activityViewModels scopes the IdentifyViewModel to the host activity, so other fragments in
     * that activity share the same instance.
     */
    private val viewModel by activityViewModels<IdentifyViewModel>()


    override fun hasNativeMedia() = true

    override fun initView() {
        // The index given to each listener selects its action, so each button must keep its own
        // index.
        binding.btnBack.setOnClickListener(OfferClickListener(this, 0))
        binding.layoutOffer.tvTitleOffer.enableMarquee()
        binding.layoutOffer.tvClaimOffer.enableMarquee()
        binding.btnOffer.setOnClickListener(OfferClickListener(this, 1))
        // If there is no baseActivity or window, the safe calls skip setting the keyboard resize
        // mode.
        baseActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.btnSend.setOnClickListener(OfferClickListener(this, 2))
        binding.btnPremium.setOnClickListener(OfferClickListener(this, 3))
        binding.viewGuide.setVisible(false)
        binding.btnGuide.setOnClickListener(OfferClickListener(this, 4))
        binding.btnClose.setOnClickListener(OfferClickListener(this, 5))
    }

    override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        if (MyApplication.isPremium.get()) {
            // The running animation is cleared before hiding the button. If the state is not
            // premium, nothing here makes the buttons visible again.
            binding.btnPremium.clearAnimation()
            binding.btnPremium.visibility = View.GONE
            binding.btnOffer.visibility = View.GONE
        }
    }

}
