package app.dialog

import android.view.View
import app.ads.AdConfig
import app.gallery.ActionHandler
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.ai.databinding.DialogCfBinding
import com.alroren.plantidentification.base.BaseNativeAdDialogFragment

/**
 * Asks the user to confirm an action (remove a plant, delete a reminder, leave a chat) on the
 * dialog_cf layout. Its texts and image stay the layout's own where a caller sets none. The
 * positive button dismisses, then runs onConfirm, the callback's delete and the listener's refresh
 * (a caller sets the one it needs); the negative button only dismisses.
 */
class ConfirmDialog : BaseNativeAdDialogFragment<DialogCfBinding>(ConfirmBindingInflater.INFLATER) {
    var imageRes: Int? = null
    var title: String? = null
    var message: String? = null
    var positiveText: String? = null
    var negativeText: String? = null
    var onConfirm: (() -> Unit)? = null
    var callback: ActionHandler? = null
    var listener: ActionHandler? = null

    override fun initView() {
        imageRes?.let { binding.ivTitle.setImageResource(it) }
        title?.let { binding.tvTitle.text = it }
        message?.let { binding.tvDesc.text = it }
        positiveText?.let { binding.tvDone.text = it }
        negativeText?.let { binding.tvCancel.text = it }
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvDone.setOnClickListener {
            dismissAllowingStateLoss()
            onConfirm?.invoke()
            callback?.onDeleteRecord()
            listener?.refresh()
        }
        // As in the other native-ad dialogs: the ad loads only when the AdConfig state is 0 and no
        // other ad is showing.
        if (AdConfig.getState() == 0 && !MyApplication.isAdShowing.get()) {
            binding.nativeContainer.visibility = View.VISIBLE
            loadNativeAd(binding.nativeAdView.nativeAdView, binding.nativeContainer)
        } else {
            binding.nativeContainer.visibility = View.GONE
        }
    }
}
