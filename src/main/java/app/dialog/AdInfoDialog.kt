package app.dialog

import app.ads.AdConfig as AdsConfig
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseNativeAdDialogFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import databinding.DialogAdInfoBinding

/**
 * Subclasses fill the text fields and iconRes before showing. They extend through prepareContent,
 * since initView is final.
 */
open class AdInfoDialog :
    BaseNativeAdDialogFragment<DialogAdInfoBinding>(DialogAdInfoBinding::inflate) {

    var dialogType: DialogType? = null
    var headline = ""
    var subheading = ""
    var body = ""
    var footer = ""
    var iconRes = -1
    /** Told which of the two buttons was tapped (after the dialog is dismissed). */
    var clickHandler: AdInfoDialogListener? = null

    final override fun initView() {
        isCancelable = false
        binding.titleText.text = headline
        binding.subtitleText.text = subheading
        binding.firstButton.text = body
        binding.secondButton.text = footer
        binding.iconImage.setImageResource(iconRes)
        // Runs after the default texts are set, so overrides can replace them. Click listeners it
        // sets on the two buttons are replaced below.
        prepareContent()
        binding.firstButton.setOnClickListener(AdInfoClickListener(this, 0))
        binding.secondButton.setOnClickListener(AdInfoClickListener(this, 1))
        // The native ad loads only when ads mode is 0 and no purchase is recorded. In every other
        // case the container is hidden.
        if (AdsConfig.getAdsMode() == 0) {
            if (!MyApplication.isPurchased.get()) {
                binding.nativeContainer.setVisibility(android.view.View.VISIBLE)
                val nativeAdView: NativeAdView = binding.adLayout.nativeAdView
                val shimmerLayout: ShimmerFrameLayout = binding.nativeContainer
                BaseNativeAdDialogFragment.loadNativeAd(this, nativeAdView, shimmerLayout)
            } else {
                binding.nativeContainer.setVisibility(android.view.View.GONE)
            }
        } else {
            binding.nativeContainer.setVisibility(android.view.View.GONE)
        }
    }

    open fun prepareContent() {
        // Default implementation
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

/** The two buttons of the dialog under the name initView uses. */
typealias AdInfoClickListener = DismissClickListener2

/** What the caller of an AdInfoDialog does on its first (primary) or second button. */
interface AdInfoDialogListener {
    fun onPrimaryAction()
    fun onSecondaryAction()
}

/** The kinds of AdInfoDialog the app shows: a delete confirmation, a care task marked done. */
enum class DialogType { DELETE, TASK_DONE }
