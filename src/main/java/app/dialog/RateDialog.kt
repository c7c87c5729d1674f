/*
 * Non-cancelable rate prompt: through RateDialogClickListener codes 0 and 1, the close icon only
 * dismisses, while tvGrand dismisses and then runs onConfirm.
 */
package app.dialog

import app.ui.binding.DialogRateBinding
import app.ui.util.enableMarquee
import com.alroren.plantidentification.base.BaseNativeAdDialogFragment

class RateDialog : BaseNativeAdDialogFragment<DialogRateBinding>(
    RateBindingInflater
) {
    var onConfirm: (() -> Unit)? = null

    override fun initView() {
        binding.tvTitle.apply { enableMarquee() }
        isCancelable = false
        binding.ivClose.setOnClickListener(RateDialogClickListener(this, 0))

        binding.tvGrand.setOnClickListener(RateDialogClickListener(this, 1))
    }
}
