package app.camera

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.alroren.plantidentifier.R
import com.canhub.cropper.CropImageView
import com.facebook.shimmer.ShimmerFrameLayout
import common.findChildViewById
import databinding.FragmentCropImageBinding
import databinding.NativeAdViewBinding

/**
 * Builds FragmentCropImageBinding by hand, checking that every required child view exists before
 * the binding is created.
 */
object CropImageBindingInflater {
    val FACTORY: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCropImageBinding = CropImageBindingInflater::inflate

    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentCropImageBinding {
        // Never attached by the inflater itself; when attachToParent is true, parent must be
        // non-null or the next line throws.
        val root: View = inflater.inflate(R.layout.fragment_crop_image, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Id of the required view checked last; reported if it is missing
        var missingId = R.id.cropImageView
        // Lookups run in a fixed order, and missingId is advanced before each one, so the
        // exception names the first view that was not found.
        val cropImageView = findChildViewById(R.id.cropImageView, root) as CropImageView?
        if (cropImageView != null) {
            missingId = R.id.iv_back
            val ivBack = findChildViewById(R.id.iv_back, root) as AppCompatImageView?
            if (ivBack != null) {
                missingId = R.id.iv_vip
                val ivVip = findChildViewById(R.id.iv_vip, root) as LottieAnimationView?
                if (ivVip != null) {
                    missingId = R.id.iv_vip1
                    // iv_vip1, ll_btn, nativeContainer and tv_title_result are only checked for
                    // presence; none of them is passed to the binding.
                    if (findChildViewById(R.id.iv_vip1, root) as AppCompatImageView? != null) {
                        missingId = R.id.ll_btn
                        if (findChildViewById(R.id.ll_btn, root) as ConstraintLayout? != null) {
                            missingId = R.id.native_ad_view
                            val nativeAdView = findChildViewById(R.id.native_ad_view, root)
                            if (nativeAdView != null) {
                                // The NativeAdViewBinding result is discarded.
                                NativeAdViewBinding.bind(nativeAdView)
                                missingId = R.id.nativeContainer
                                if (findChildViewById(R.id.nativeContainer, root) as ShimmerFrameLayout? != null) {
                                    missingId = R.id.tv_continue
                                    val tvContinue = findChildViewById(R.id.tv_continue, root) as AppCompatTextView?
                                    if (tvContinue != null) {
                                        missingId = R.id.tv_title_result
                                        if (findChildViewById(R.id.tv_title_result, root) as AppCompatTextView? != null) {
                                            missingId = R.id.viewLoading
                                            val viewLoading = findChildViewById(R.id.viewLoading, root) as RelativeLayout?
                                            if (viewLoading != null) {
                                                // The root of fragment_crop_image must be a
                                                // ConstraintLayout, or this cast throws
                                                // ClassCastException.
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
        // Reached only when some lookup returned null; this gives the full resource name of that
        // id.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
