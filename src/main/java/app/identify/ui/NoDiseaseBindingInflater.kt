package app.identify.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.util.ViewFinder
import com.alroren.plantidentification.ai.databinding.FragmentResultNoDiseaseBinding
import app.ui.binding.NativeAdBinding2
import app.ui.binding.TitleBarBinding
import com.alroren.plantidentifier.R

/**
 * Matches the (inflater, parent, attachToRoot) shape, so the object can be handed to BaseFragment
 * as its inflate function.
 */
object NoDiseaseBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentResultNoDiseaseBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentResultNoDiseaseBinding {
        // Always inflates unattached so the lookups run on the new view; attaching is done by hand
        // below when asked.
        val view = layoutInflater.inflate(R.layout.fragment_result_no_disease, parent, false)
        if (attachToRoot) {
            // attachToRoot true needs a non-null parent; a null parent throws here.
            parent!!.addView(view)
        }
        // Every required child must be present; the first missing one aborts with its resource name
        val bannerAds =
            ViewFinder.findChildViewById(R.id.bannerAds,
                view) ?: missingView(view,
                R.id.bannerAds)
        val ivNoRes =
            ViewFinder.findChildViewById(R.id.iv_no_res,
                view) ?: missingView(view,
                R.id.iv_no_res)
        val ivRight =
            ViewFinder.findChildViewById(R.id.iv_right,
                view) ?: missingView(view,
                R.id.iv_right)
        val llBtn =
            ViewFinder.findChildViewById(R.id.ll_btn, view) ?: missingView(view, R.id.ll_btn)
        // The title bar binding is built on the ll_btn child, so that child must hold the title
        // bar's own views.
        val titleBarBinding = TitleBarBinding.bind(llBtn)
        val nativeAdView =
            ViewFinder.findChildViewById(R.id.native_ad_view,
                view) ?: missingView(view,
                R.id.native_ad_view)
        val include3 = NativeAdBinding2.bind(nativeAdView)
        val nativeContainer =
            ViewFinder.findChildViewById(R.id.nativeContainer,
                view) ?: missingView(view,
                R.id.nativeContainer)
        val tvDesc =
            ViewFinder.findChildViewById(R.id.tv_desc,
                view) ?: missingView(view,
                R.id.tv_desc)
        val tvDetailsChat =
            ViewFinder.findChildViewById(R.id.tv_details_chat,
                view) ?: missingView(view, R.id.tv_details_chat)
        val tvOops =
            ViewFinder.findChildViewById(R.id.tv_oops,
                view) ?: missingView(view,
                R.id.tv_oops)
        val tvRetake =
            ViewFinder.findChildViewById(R.id.tv_retake,
                view) ?: missingView(view,
                R.id.tv_retake)
        val tvStartChat =
            ViewFinder.findChildViewById(R.id.tv_start_chat,
                view) ?: missingView(view, R.id.tv_start_chat)
        val tvTitleBotanist =
            ViewFinder.findChildViewById(R.id.tv_title_botanist,
                view) ?: missingView(view, R.id.tv_title_botanist)
        val viewBotanist =
            ViewFinder.findChildViewById(R.id.view_botanist,
                view) ?: missingView(view, R.id.view_botanist)
        // These casts throw ClassCastException if the layout's root or these children change type.
        return FragmentResultNoDiseaseBinding(view as ConstraintLayout,
            bannerAds as FrameLayout,
            titleBarBinding,
            tvRetake as AppCompatTextView,
            tvStartChat as AppCompatTextView)
    }

    /**
     * Returning Nothing lets it sit after ?: so each looked-up value keeps a non-null type.
     */
    private fun missingView(view: View, viewId: Int): Nothing {
        // getResourceName turns the int ID into its "package:type/name" form for the message.
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(viewId))
        )
    }

}
