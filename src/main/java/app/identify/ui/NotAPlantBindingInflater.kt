/*
 * Inflates the not-a-plant result layout and builds its binding, serving as the inflate function
 * that NotAPlantFragment passes to BaseFragment. The root is inflated detached and added to parent
 * only when attachToRoot is true. Every listed child must exist, and the first absent one throws
 * with its resource name. Nine values reach the binding: the root, the banner container, the tips
 * image, the title bar binding, and five text views covering ask-botanist, description, retake,
 * search and tips.
 */
package app.identify.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.alroren.plantidentification.ai.databinding.FragmentResultNotAPlantBinding
import app.ui.binding.NativeAdBinding2
import app.ui.binding.TitleBarBinding
import com.alroren.plantidentifier.R

object NotAPlantBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentResultNotAPlantBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentResultNotAPlantBinding {
        // With false, inflate returns the layout root and never attaches it, so the manual add
        // below is the only attach.
        val view = layoutInflater.inflate(R.layout.fragment_result_not_a_plant, parent, false)
        if (attachToRoot) {
            // A true attachToRoot with a null parent fails here with a NullPointerException.
            parent!!.addView(view)
        }
        // Every required child must be present; the first missing one aborts with its resource name
        val bannerAds =
            ViewBindings.findChildViewById<View>(view, R.id.bannerAds) ?: missingView(view,
                R.id.bannerAds)
        val ivNoRes =
            ViewBindings.findChildViewById<View>(view, R.id.iv_no_res) ?: missingView(view,
                R.id.iv_no_res)
        val ivTips =
            ViewBindings.findChildViewById<View>(view, R.id.iv_tips) ?: missingView(view,
                R.id.iv_tips)
        val llBtn =
            ViewBindings.findChildViewById<View>(view, R.id.ll_btn) ?: missingView(view, R.id.ll_btn)
        // The title bar binding is built over the ll_btn child, which must hold the title bar's
        // views.
        val titleBarBinding = TitleBarBinding.bind(llBtn)
        val nativeAdView =
            ViewBindings.findChildViewById<View>(view, R.id.native_ad_view) ?: missingView(view,
                R.id.native_ad_view)
        val include3 = NativeAdBinding2.bind(nativeAdView)
        val nativeContainer =
            ViewBindings.findChildViewById<View>(view, R.id.nativeContainer) ?: missingView(view,
                R.id.nativeContainer)
        val tvAskBotanist =
            ViewBindings.findChildViewById<View>(view, R.id.tv_ask_botanist) ?: missingView(view, R.id.tv_ask_botanist)
        val tvDesc =
            ViewBindings.findChildViewById<View>(view, R.id.tv_desc) ?: missingView(view,
                R.id.tv_desc)
        val tvOops =
            ViewBindings.findChildViewById<View>(view, R.id.tv_oops) ?: missingView(view,
                R.id.tv_oops)
        val tvRetake =
            ViewBindings.findChildViewById<View>(view, R.id.tv_retake) ?: missingView(view,
                R.id.tv_retake)
        val tvSearch =
            ViewBindings.findChildViewById<View>(view, R.id.tv_search) ?: missingView(view,
                R.id.tv_search)
        val tvTips =
            ViewBindings.findChildViewById<View>(view, R.id.tv_tips) ?: missingView(view,
                R.id.tv_tips)
        // The constructor takes these arguments by position. A layout change that swaps a widget
        // class throws ClassCastException at the matching cast.
        return FragmentResultNotAPlantBinding(view as ConstraintLayout,
            bannerAds as FrameLayout,
            ivTips as AppCompatImageView,
            titleBarBinding,
            tvAskBotanist as AppCompatTextView,
            tvDesc as AppCompatTextView,
            tvRetake as AppCompatTextView,
            tvSearch as AppCompatTextView,
            tvTips as AppCompatTextView)
    }

    /**
     * The Nothing return type lets each lookup use ?: and still yield a non-null View. Android's
     * getResourceName gives the package:type/entry form.
     */
    private fun missingView(view: View, viewId: Int): Nothing {
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(viewId))
        )
    }

}
