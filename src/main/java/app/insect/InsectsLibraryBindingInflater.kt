package app.insect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentInsectsLibraryBinding
import app.ui.binding.OfferBinding
import app.ui.lookup.ViewLookup

/**
 * Builds the library binding by looking up every required child. Any missing id throws instead of
 * yielding a partial binding.
 */
object InsectsLibraryBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentInsectsLibraryBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentInsectsLibraryBinding {
        // Inflated unattached and added by hand below. When attachToParent is true, container must
        // be non-null or !! throws.
        val view = inflater.inflate(
            com.alroren.plantidentifier.R.layout.fragment_insects_library,
            container,
            false
        )
        if (attachToParent) {
            container!!.addView(view)
        }
        val bannerAds =
            ViewLookup.findChildViewById(com.alroren.plantidentifier.R.id.bannerAds, view) as FrameLayout?
                ?: return missingId(
                    view,
                    com.alroren.plantidentifier.R.id.bannerAds
                )
        val ivBack = ViewLookup.findChildViewById(
            com.alroren.plantidentifier.R.id.iv_back,
            view
        ) as AppCompatImageView?
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.iv_back
            )
        val ivClose = ViewLookup.findChildViewById(
            com.alroren.plantidentifier.R.id.iv_close,
            view
        ) as AppCompatImageView?
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.iv_close
            )
        // Checked only so the layout must contain it; it is not kept in the binding. The same
        // applies to tv_no_search and view_top_bar.
        ViewLookup.findChildViewById(
            com.alroren.plantidentifier.R.id.iv_empty_recent,
            view
        ) as AppCompatImageView?
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.iv_empty_recent
            )
        val ivSearch = ViewLookup.findChildViewById(
            com.alroren.plantidentifier.R.id.ivSearch,
            view
        ) as AppCompatImageView?
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.ivSearch
            )
        val llViewEmptyRecent = ViewLookup.findChildViewById(
            com.alroren.plantidentifier.R.id.ll_view_empty_recent,
            view
        ) as ConstraintLayout?
            ?: return missingId(
                view, com.alroren.plantidentifier.R.id.ll_view_empty_recent
            )
        val rvRecent = ViewLookup.findChildViewById(
            com.alroren.plantidentifier.R.id.rv_recent,
            view
        ) as RecyclerView?
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.rv_recent
            )
        ViewLookup.findChildViewById(
            com.alroren.plantidentifier.R.id.tv_no_search,
            view
        ) as AppCompatTextView?
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.tv_no_search
            )
        val tvTitle = ViewLookup.findChildViewById(
            com.alroren.plantidentifier.R.id.tvTitle,
            view
        ) as AppCompatTextView?
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.tvTitle
            )
        val viewContent = ViewLookup.findChildViewById(
            com.alroren.plantidentifier.R.id.viewContent,
            view
        ) as FrameLayout?
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.viewContent
            )
        // No cast here, so any View type is accepted for view_line and view_off.
        val viewLine = ViewLookup.findChildViewById(
            com.alroren.plantidentifier.R.id.view_line,
            view
        )
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.view_line
            )
        val viewOff = ViewLookup.findChildViewById(
            com.alroren.plantidentifier.R.id.view_off,
            view
        )
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.view_off
            )
        // The offer binding is created only for its lookups; the result is discarded.
        OfferBinding.bind(viewOff)
        val viewOffer = ViewLookup.findChildViewById(
            com.alroren.plantidentifier.R.id.view_offer,
            view
        ) as FrameLayout?
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.view_offer
            )
        ViewLookup.findChildViewById(
            com.alroren.plantidentifier.R.id.view_top_bar,
            view
        ) as ConstraintLayout?
            ?: return missingId(
                view,
                com.alroren.plantidentifier.R.id.view_top_bar
            )
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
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
     * Returns Nothing, so each lookup can end in `?: return`. The message carries the full
     * resource name, e.g. package:id/iv_back.
     */
    private fun missingId(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
