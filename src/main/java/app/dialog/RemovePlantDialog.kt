/*
 * Confirmation dialog for removing a plant that cannot be cancelled; its buttons go through
 * DialogClickListener and it may show a native ad. The main button dismisses and then runs
 * onConfirm; the close icon only dismisses.
 */
package app.dialog

import android.view.View
import app.ads.AdConfig
import app.ui.binding.RemovePlantBinding
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseNativeAdDialogFragment

open class RemovePlantDialog : BaseNativeAdDialogFragment<RemovePlantBinding>(RemovePlantInflater) {

    companion object {
        private const val DEFAULT_ACTION = 0
    }

    var onConfirm: (() -> Any?)? = null

    override fun initView() {
        // Back presses and touches outside don't close it, so the user has to pick one of the two
        // buttons.
        isCancelable = false

        binding.tvGrand.setOnClickListener(DialogClickListener(this, DEFAULT_ACTION))
        binding.ivClose.setOnClickListener(DialogClickListener(this, 1))

        // The ad container is shown and the ad loaded only when AdConfig.getState() returns 0 and
        // no other ad is showing; otherwise the container is hidden.
        if (AdConfig.getState() == 0) {
            if (!MyApplication.isAdShowing.get()) {
                binding.nativeContainer.visibility = View.VISIBLE
                loadNativeAd(
                    binding.nativeAd.nativeAdView,
                    binding.nativeContainer,
                )
            } else {
                binding.nativeContainer.visibility = View.GONE
            }
        } else {
            binding.nativeContainer.visibility = View.GONE
        }
    }
}
