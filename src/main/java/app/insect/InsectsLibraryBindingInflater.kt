/*
 * Builds the insect library screen's binding by hand: it inflates fragment_insects_library, looks
 * up each required child by id, and returns a FragmentInsectsLibraryBinding over the root and the
 * views it keeps. Lookups run in a fixed order, and the first missing id ends inflation with a
 * NullPointerException naming that resource. Some views, such as iv_empty_recent, tv_no_search and
 * view_top_bar, are looked up only to confirm they exist and are not kept.
 */
package app.insect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentInsectsLibraryBinding
import app.ui.binding.OfferBinding

object InsectsLibraryBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentInsectsLibraryBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentInsectsLibraryBinding {
        // Inflated with attachToRoot false so that inflate returns the layout's own root rather
        // than the container; attaching is then done by hand below.
        val view = inflater.inflate(
            com.alroren.plantidentifier.R.layout.fragment_insects_library,
            container,
            false
        )
        if (attachToParent) {
            // A true attachToParent with a null container throws here, before any lookup runs.
            container!!.addView(view)
        }
        // The nullable cast turns a missing view into null, which the elvis sends to missingId. A
        // view with that id but another class throws ClassCastException instead. Because missingId
        // returns Nothing, the return never completes.
        val bannerAds =
            ViewBindings.findChildViewById<View>(view, com.alroren.plantidentifier.R.id.bannerAds) as FrameLayout?
                ?: return missingId(
                    view,
                    com.alroren.plantidentifier.R.id.bannerAds
                )
        val ivBack = ViewBindings.findChildViewById<View>(view, com.alroren.plantidentifier.R.id.iv_back) as AppCompatImageView?
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.iv_back
            )
        val ivClose = ViewBindings.findChildViewById<View>(view, com.alroren.plantidentifier.R.id.iv_close) as AppCompatImageView?
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.iv_close
            )
        // Only existence is checked; the found view is not kept.
        ViewBindings.findChildViewById<View>(view, com.alroren.plantidentifier.R.id.iv_empty_recent) as AppCompatImageView?
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.iv_empty_recent
            )
        val ivSearch = ViewBindings.findChildViewById<View>(view, com.alroren.plantidentifier.R.id.ivSearch) as AppCompatImageView?
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.ivSearch
            )
        val llViewEmptyRecent = ViewBindings.findChildViewById<View>(view, com.alroren.plantidentifier.R.id.ll_view_empty_recent) as ConstraintLayout?
            ?: return missingId(
                view, com.alroren.plantidentifier.R.id.ll_view_empty_recent
            )
        val rvRecent = ViewBindings.findChildViewById<View>(view, com.alroren.plantidentifier.R.id.rv_recent) as RecyclerView?
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.rv_recent
            )
        ViewBindings.findChildViewById<View>(view, com.alroren.plantidentifier.R.id.tv_no_search) as AppCompatTextView?
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.tv_no_search
            )
        val tvTitle = ViewBindings.findChildViewById<View>(view, com.alroren.plantidentifier.R.id.tvTitle) as AppCompatTextView?
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.tvTitle
            )
        val viewContent = ViewBindings.findChildViewById<View>(view, com.alroren.plantidentifier.R.id.viewContent) as FrameLayout?
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.viewContent
            )
        // There is no cast here, so view_line may be any View class.
        val viewLine = ViewBindings.findChildViewById<View>(view, com.alroren.plantidentifier.R.id.view_line)
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.view_line
            )
        val viewOff = ViewBindings.findChildViewById<View>(view, com.alroren.plantidentifier.R.id.view_off)
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.view_off
            )
        // The OfferBinding returned for view_off is not stored.
        OfferBinding.bind(viewOff)
        val viewOffer = ViewBindings.findChildViewById<View>(view, com.alroren.plantidentifier.R.id.view_offer) as FrameLayout?
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.view_offer
            )
        ViewBindings.findChildViewById<View>(view, com.alroren.plantidentifier.R.id.view_top_bar) as ConstraintLayout?
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.view_top_bar
            )
        // The root is cast to ConstraintLayout, so a layout with any other root class throws here.
        // The arguments are positional and must follow the constructor's order.
        return FragmentInsectsLibraryBinding(
            view as ConstraintLayout,
            bannerAds,
            ivBack,
            ivClose,
            ivSearch,
            llViewEmptyRecent,
            rvRecent,
            tvTitle,
            viewContent,
            viewLine,
            viewOffer
        )
    }

    /**
     * Returns Nothing so callers can place it after an elvis to end the function; getResourceName
     * supplies the package:type/entry form used in the message.
     */
    private fun missingId(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
