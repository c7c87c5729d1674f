/*
 * Inflates the no-disease result layout and builds its binding object, serving as the
 * three-argument inflate function that NoDiseaseFragment hands to BaseFragment. The layout is
 * inflated detached and then added to parent only when attachToRoot is true. Each named child is
 * looked up under the root in turn, and the first one that is absent throws through missingView
 * before any binding exists. The binding receives only the root, the banner container, the title
 * bar binding built from ll_btn, and the retake and start-chat text views.
 */
package app.identify.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.alroren.plantidentification.ai.databinding.FragmentResultNoDiseaseBinding
import app.ui.binding.NativeAdBinding2
import app.ui.binding.TitleBarBinding
import com.alroren.plantidentifier.R

object NoDiseaseBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentResultNoDiseaseBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentResultNoDiseaseBinding {
        // Passing false stops inflate from attaching, so the view is added at most once, below,
        // and inflate returns the layout root instead of parent.
        val view = layoutInflater.inflate(R.layout.fragment_result_no_disease, parent, false)
        if (attachToRoot) {
            // attachToRoot true with a null parent throws a NullPointerException here, before any
            // child lookup.
            parent!!.addView(view)
        }
        // Every required child must be present; the first missing one aborts with its resource name
        val bannerAds =
            ViewBindings.findChildViewById<View>(view, R.id.bannerAds) ?: missingView(view,
                R.id.bannerAds)
        val ivNoRes =
            ViewBindings.findChildViewById<View>(view, R.id.iv_no_res) ?: missingView(view,
                R.id.iv_no_res)
        val ivRight =
            ViewBindings.findChildViewById<View>(view, R.id.iv_right) ?: missingView(view,
                R.id.iv_right)
        val llBtn =
            ViewBindings.findChildViewById<View>(view, R.id.ll_btn) ?: missingView(view, R.id.ll_btn)
        // The title bar binding wraps the ll_btn child, so that child must contain the title bar's
        // own views.
        val titleBarBinding = TitleBarBinding.bind(llBtn)
        val nativeAdView =
            ViewBindings.findChildViewById<View>(view, R.id.native_ad_view) ?: missingView(view,
                R.id.native_ad_view)
        val include3 = NativeAdBinding2.bind(nativeAdView)
        val nativeContainer =
            ViewBindings.findChildViewById<View>(view, R.id.nativeContainer) ?: missingView(view,
                R.id.nativeContainer)
        val tvDesc =
            ViewBindings.findChildViewById<View>(view, R.id.tv_desc) ?: missingView(view,
                R.id.tv_desc)
        val tvDetailsChat =
            ViewBindings.findChildViewById<View>(view, R.id.tv_details_chat) ?: missingView(view, R.id.tv_details_chat)
        val tvOops =
            ViewBindings.findChildViewById<View>(view, R.id.tv_oops) ?: missingView(view,
                R.id.tv_oops)
        val tvRetake =
            ViewBindings.findChildViewById<View>(view, R.id.tv_retake) ?: missingView(view,
                R.id.tv_retake)
        val tvStartChat =
            ViewBindings.findChildViewById<View>(view, R.id.tv_start_chat) ?: missingView(view, R.id.tv_start_chat)
        val tvTitleBotanist =
            ViewBindings.findChildViewById<View>(view, R.id.tv_title_botanist) ?: missingView(view, R.id.tv_title_botanist)
        val viewBotanist =
            ViewBindings.findChildViewById<View>(view, R.id.view_botanist) ?: missingView(view, R.id.view_botanist)
        // The arguments are positional and must match the binding constructor's order. A child of
        // a different widget class than the cast expects throws ClassCastException here, even
        // though every lookup succeeded.
        return FragmentResultNoDiseaseBinding(view as ConstraintLayout,
            bannerAds as FrameLayout,
            titleBarBinding,
            tvRetake as AppCompatTextView,
            tvStartChat as AppCompatTextView)
    }

    /**
     * Returning Nothing lets the call sit on the right of ?: while each val keeps a non-null type.
     * The message holds the full resource name in Android's package:type/entry form.
     */
    private fun missingView(view: View, viewId: Int): Nothing {
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(viewId))
        )
    }

}
