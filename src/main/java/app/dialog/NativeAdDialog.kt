/*
 * Shows a dialog with grant and close buttons and an optional native ad, built from the
 * AdShimmerBinding that NotiPermissionInflater produces. The grant view dismisses the dialog and
 * runs onConfirm, while the close view only dismisses it. The ad loads into the shimmer container
 * only when adMode() returns 0 and isAdShowing is false; otherwise the container is hidden.
 */
package app.dialog

import android.view.View
import app.ads.AdConfig
import app.ui.binding.AdShimmerBinding
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseNativeAdDialogFragment

class NativeAdDialog : BaseNativeAdDialogFragment<AdShimmerBinding>(NotiPermissionInflater) {
    companion object {
        const val REQUEST_CODE = 0
    }

    var onConfirm: (() -> Any?)? = null
    override fun initView() {
        // With isCancelable false, back presses and outside touches do not close the dialog, so it
        // can only be closed through the two buttons.
        isCancelable = false
        (binding as AdShimmerBinding).grantView.setOnClickListener(NotiPermissionClickListener(this, 0))
        (binding as AdShimmerBinding).closeView.setOnClickListener(NotiPermissionClickListener(this, 1))
        if (AdConfig.adMode() == 0) {
            if (MyApplication.Companion.isAdShowing.get() == false) {
                (binding as AdShimmerBinding).shimmerContainer.visibility = View.VISIBLE
                loadNativeAd(
                    (binding as AdShimmerBinding).adBinding.nativeAdView,
                    (binding as AdShimmerBinding).shimmerContainer
                )
            } else {
                (binding as AdShimmerBinding).shimmerContainer.visibility = View.GONE
            }
        } else {
            (binding as AdShimmerBinding).shimmerContainer.visibility = View.GONE
        }
    }
}
