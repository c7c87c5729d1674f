/*
 * Shows a dialog that cannot be cancelled and that can hold a native ad with a shimmer
 * placeholder. The ad is requested only when the ad mode equals ADS_FLAG and no other ad is
 * currently marked as showing; otherwise the container is hidden. The load callback given to
 * AdDisplayHelper runs onDismiss and then closes the dialog, so the caller learns about dismissal
 * through onDismiss.
 */
package app.dialog

import android.view.View
import androidx.fragment.app.viewModels
import ads3.AdDisplayHelper
import app.ads.AdConfig
import app.identify.IdentifyViewModel
import com.alroren.plantidentification.MyApplication
import app.ui.binding.ShimmerListBinding
import com.alroren.plantidentification.base.BaseNativeAdDialogFragment

class NativeAdDialog2 :
    BaseNativeAdDialogFragment<ShimmerListBinding>(AlertProcessingInflater) {

    /**
     * Invoked from the ad load callback just before the dialog dismisses itself; it is not invoked
     * when the ad branch is skipped.
     */
    var onDismiss: (() -> Unit)? = null

    private val mIdentifyViewModel by viewModels<IdentifyViewModel>(
        ownerProducer = {
            requireActivity()
        }, extrasProducer = {
            defaultViewModelCreationExtras
        }, factoryProducer = {
            defaultViewModelProviderFactory
        }
    )


    override fun initView() {
        // With cancellation off, back presses and taps outside do not close the dialog, so the ad
        // callback is the only place in this class that closes it.
        this.setCancelable(false)
        (binding as ShimmerListBinding).also {
            // An empty listener still makes the view clickable, so taps on it are consumed without
            // any action.
            it.text.setOnClickListener {

            }
        }

        // The ad runs only in mode 0 (ADS_FLAG); any other mode hides the container.
        if (AdConfig.getAdMode() == ADS_FLAG) {
            // Skips loading while the application-wide flag says another ad is already on screen.
            if (!MyApplication.isAdShowing.get()) {
                binding.nativeContainer.visibility = View.VISIBLE
                // The container is made visible before loading so that its shimmer is shown while
                // the request is in progress.
                AdDisplayHelper.loadNativeAd(
                    act = activity,
                    nativeLayout = binding.nativeAd.nativeAdView,
                    shimmer = binding.nativeContainer,
                    fullUnit = false,
                    aperture = {

                    },
                    loadCallback = {
                        onDismiss?.let { it() }
                        dismissAllowingStateLoss()
                    }
                )
            } else {
                // Another ad is showing, so the placeholder is hidden instead of showing an empty
                // shimmer.
                binding.nativeContainer.visibility = View.GONE
            }
        } else {
            binding.nativeContainer.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The ad mode value that enables the native ad in initView.
         */
        const val ADS_FLAG = 0
    }
}
