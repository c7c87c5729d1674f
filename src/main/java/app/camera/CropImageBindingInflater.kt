/*
 * Inflates the crop screen layout and builds a FragmentCropImageBinding from it. Each child view
 * is looked up by id in a fixed order, and the first one missing ends the lookup with a
 * NullPointerException that names its resource. Some views (iv_vip1, ll_btn, nativeContainer,
 * tv_title_result) are only checked for presence and are not passed to the binding. FACTORY
 * exposes inflate as a function value so a fragment base class can take it as a constructor
 * argument.
 */
package app.camera

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.alroren.plantidentifier.R
import com.canhub.cropper.CropImageView
import com.facebook.shimmer.ShimmerFrameLayout
import databinding.FragmentCropImageBinding
import app.ui.binding.NativeAdBinding2

object CropImageBindingInflater {
    /**
     * Function reference to inflate in the (inflater, parent, attach) shape that CropImageFragment
     * hands to its BaseFragment superclass.
     */
    val FACTORY: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCropImageBinding = CropImageBindingInflater::inflate

    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentCropImageBinding {
        // The layout is always inflated unattached, so every lookup runs on a complete tree; if
        // attaching was requested, it is done by hand just below.
        val root: View = inflater.inflate(R.layout.fragment_crop_image, parent, false)
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or the !! throws before any
            // view is looked up.
            parent!!.addView(root)
        }
        // Id of the required view checked last; reported if it is missing
        var missingId = R.id.cropImageView
        // The cast to a nullable type turns a missing view into null, but a view of another type
        // throws ClassCastException rather than reaching the missing-view message.
        val cropImageView = ViewBindings.findChildViewById<View>(root, R.id.cropImageView) as CropImageView?
        if (cropImageView != null) {
            missingId = R.id.iv_back
            val ivBack = ViewBindings.findChildViewById<View>(root, R.id.iv_back) as AppCompatImageView?
            if (ivBack != null) {
                missingId = R.id.iv_vip
                val ivVip = ViewBindings.findChildViewById<View>(root, R.id.iv_vip) as LottieAnimationView?
                if (ivVip != null) {
                    missingId = R.id.iv_vip1
                    // Only presence is checked here; this view is neither kept nor given to the
                    // binding.
                    if (ViewBindings.findChildViewById<View>(root, R.id.iv_vip1) as AppCompatImageView? != null) {
                        missingId = R.id.ll_btn
                        if (ViewBindings.findChildViewById<View>(root, R.id.ll_btn) as ConstraintLayout? != null) {
                            missingId = R.id.native_ad_view
                            val nativeAdView = ViewBindings.findChildViewById<View>(root, R.id.native_ad_view)
                            if (nativeAdView != null) {
                                // The NativeAdBinding2 result is discarded.
                                NativeAdBinding2.bind(nativeAdView)
                                missingId = R.id.nativeContainer
                                if (ViewBindings.findChildViewById<View>(root, R.id.nativeContainer) as ShimmerFrameLayout? != null) {
                                    missingId = R.id.tv_continue
                                    val tvContinue = ViewBindings.findChildViewById<View>(root, R.id.tv_continue) as AppCompatTextView?
                                    if (tvContinue != null) {
                                        missingId = R.id.tv_title_result
                                        if (ViewBindings.findChildViewById<View>(root, R.id.tv_title_result) as AppCompatTextView? != null) {
                                            missingId = R.id.viewLoading
                                            val viewLoading = ViewBindings.findChildViewById<View>(root, R.id.viewLoading) as RelativeLayout?
                                            if (viewLoading != null) {
                                                // Reached only when every lookup above succeeded;
                                                // the root must itself be a ConstraintLayout, or
                                                // this cast throws.
                                                return FragmentCropImageBinding(
                                                    root as ConstraintLayout,
                                                    cropImageView,
                                                    ivBack,
                                                    ivVip,
                                                    tvContinue,
                                                    viewLoading,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if iv_back is absent, missingId still holds R.id.iv_back, so the message
        // names that view's resource.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
