/*
 * Inflates the exit-screen layout and builds a FragmentExitBinding from it, in the shape of a
 * three-argument function so it can be passed to a fragment base class as its inflater. It looks
 * up each required child in a fixed order and records the ID being searched before each lookup, so
 * when a view is absent the thrown exception names the first one missing. Some IDs are only
 * checked for presence and are not carried into the binding.
 */
package app.selectplant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.alroren.plantidentifier.R
import com.facebook.shimmer.ShimmerFrameLayout
import app.ui.binding.PlantItemBinding
import app.ui.binding.FragmentExitBinding

object ExitBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentExitBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentExitBinding {
        // Inflation always passes false for attaching so the root view itself is returned;
        // attaching is then done by hand, and it is silently skipped when viewGroup is null.
        val root = inflater.inflate(R.layout.fragment_exit, viewGroup, false)
        if (attachToRoot) {
            viewGroup?.addView(root)
        }

        val view = root
        // missingId starts at the first ID searched and is moved on just before each later lookup,
        // so at the throw it holds the ID whose lookup came back null.
        var missingId: Int = R.id.imgIntro
        val imgIntro = ViewBindings.findChildViewById<View>(view, R.id.imgIntro) as AppCompatImageView?
        if (imgIntro != null) {
            missingId = R.id.ll_btn
            if (ViewBindings.findChildViewById<View>(view, R.id.ll_btn) as LinearLayoutCompat? != null) {
                missingId = R.id.native_ad_view
                val nativeAdView = ViewBindings.findChildViewById<View>(view, R.id.native_ad_view)
                if (nativeAdView != null) {
                    // The ad view is passed through PlantItemBinding.bind; the binding that call
                    // returns is not kept here.
                    PlantItemBinding.bind(nativeAdView)
                    missingId = R.id.nativeContainer
                    val nativeContainer = ViewBindings.findChildViewById<View>(view, R.id.nativeContainer) as ShimmerFrameLayout?
                    if (nativeContainer != null) {
                        missingId = R.id.tv_cf
                        if (ViewBindings.findChildViewById<View>(view, R.id.tv_cf) as AppCompatTextView? != null) {
                            missingId = R.id.tv_desc
                            if (ViewBindings.findChildViewById<View>(view, R.id.tv_desc) as AppCompatTextView? != null) {
                                missingId = R.id.tv_exit
                                val tvExit = ViewBindings.findChildViewById<View>(view, R.id.tv_exit) as AppCompatTextView?
                                if (tvExit != null) {
                                    missingId = R.id.tv_stay
                                    val tvStay = ViewBindings.findChildViewById<View>(view, R.id.tv_stay) as AppCompatTextView?
                                    if (tvStay != null) {
                                        missingId = R.id.tv_tks
                                        if (ViewBindings.findChildViewById<View>(view, R.id.tv_tks) as AppCompatTextView? != null) {
                                            // Only the root and four children go into the binding.
                                            // The root cast fails with a ClassCastException if the
                                            // layout's top view is not a ConstraintLayout.
                                            return FragmentExitBinding(
                                                root as ConstraintLayout,
                                                imgIntro,
                                                nativeContainer,
                                                tvExit,
                                                tvStay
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
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
