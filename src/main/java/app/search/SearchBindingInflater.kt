/*
 * Builds an InsectSearchBinding for the fragment_search layout by hand, with the same inflater,
 * parent and attach arguments as a generated binding's inflate function, so it can be passed where
 * such a function is expected. It inflates the layout, optionally attaches it, and then looks up
 * each listed id. The first id not found aborts with a NullPointerException naming that resource.
 * Some lookups only check that a view exists and are discarded, and the rest go in fixed order to
 * the InsectSearchBinding constructor.
 */
package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alroren.plantidentifier.R
import com.facebook.shimmer.ShimmerFrameLayout
import app.ui.binding.InsectSearchBinding
import app.ui.binding.PlantItemBinding
import pl.droidsonroids.gif.GifImageView

// Inflates the search screen and binds its views; every required view must be present in the layout.
class SearchBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, InsectSearchBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): InsectSearchBinding {
        // With attachToParent false, inflate returns the layout's own root rather than the parent,
        // which the ConstraintLayout cast at the end relies on. Attaching is done separately
        // below.
        val root = inflater.inflate(R.layout.fragment_search, parent, false)
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or !! throws before any lookup
            // runs.
            parent!!.addView(root)
        }

        // findChildViewById searches the views under root. The elvis branch calls a function
        // returning Nothing, so each val is non-null. Lookups run top to bottom, so only the first
        // missing id is reported.
        val etName = ViewBindings.findChildViewById<AppCompatEditText>(root, R.id.et_name) ?: throwMissingViewException(root, R.id.et_name)
        val ivBack = ViewBindings.findChildViewById<AppCompatImageButton>(root, R.id.iv_back) ?: throwMissingViewException(root, R.id.iv_back)
        val ivBotanist = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.iv_botanist) ?: throwMissingViewException(root, R.id.iv_botanist)
        val ivClear = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.iv_clear) ?: throwMissingViewException(root, R.id.iv_clear)
        // The result of this bare lookup is dropped. It only makes inflation fail when the id is
        // absent, and the view is not reachable through the returned binding.
        ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.iv_empty_recent) ?: throwMissingViewException(root, R.id.iv_empty_recent)
        ViewBindings.findChildViewById<GifImageView>(root, R.id.iv_loading) ?: throwMissingViewException(root, R.id.iv_loading)
        ViewBindings.findChildViewById<GifImageView>(root, R.id.iv_loading_larger) ?: throwMissingViewException(root, R.id.iv_loading_larger)
        ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.iv_no_res) ?: throwMissingViewException(root, R.id.iv_no_res)
        val ivSearch = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.iv_search) ?: throwMissingViewException(root, R.id.iv_search)
        ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.iv_vip1) ?: throwMissingViewException(root, R.id.iv_vip1)
        val llViewEmpty = ViewBindings.findChildViewById<ScrollView>(root, R.id.ll_view_empty) ?: throwMissingViewException(root, R.id.ll_view_empty)
        val llViewEmptyRecent = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.ll_view_empty_recent) ?: throwMissingViewException(root, R.id.ll_view_empty_recent)
        val nativeAdView = ViewBindings.findChildViewById<View>(root, R.id.native_ad_view) ?: throwMissingViewException(root, R.id.native_ad_view)
        // The PlantItemBinding returned here is discarded, and nativeAdView itself is not passed
        // to the binding.
        PlantItemBinding.bind(nativeAdView)
        val nativeAdView2 = ViewBindings.findChildViewById<View>(root, R.id.native_ad_view_2) ?: throwMissingViewException(root, R.id.native_ad_view_2)
        PlantItemBinding.bind(nativeAdView2)
        // Both shimmer containers are checked for presence but not exposed.
        ViewBindings.findChildViewById<ShimmerFrameLayout>(root, R.id.nativeContainer) ?: throwMissingViewException(root, R.id.nativeContainer)
        ViewBindings.findChildViewById<ShimmerFrameLayout>(root, R.id.nativeContainer2) ?: throwMissingViewException(root, R.id.nativeContainer2)
        val rvHot = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_hot) ?: throwMissingViewException(root, R.id.rv_hot)
        val rvPopular = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_popular) ?: throwMissingViewException(root, R.id.rv_popular)
        val rvRecent = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_recent) ?: throwMissingViewException(root, R.id.rv_recent)
        val rvSearchEntities = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_search_entities) ?: throwMissingViewException(root, R.id.rv_search_entities)
        val tvAskDetail = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_ask_detail) ?: throwMissingViewException(root, R.id.tv_ask_detail)
        val tvChatTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_chat_title) ?: throwMissingViewException(root, R.id.tv_chat_title)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_hot) ?: throwMissingViewException(root, R.id.tv_hot)
        val tvNoResult = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_no_result) ?: throwMissingViewException(root, R.id.tv_no_result)
        val tvNoSearch = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_no_search) ?: throwMissingViewException(root, R.id.tv_no_search)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_popular) ?: throwMissingViewException(root, R.id.tv_popular)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_recent) ?: throwMissingViewException(root, R.id.tv_recent)
        val tvStartChat = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_start_chat) ?: throwMissingViewException(root, R.id.tv_start_chat)
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.view_botanist) ?: throwMissingViewException(root, R.id.view_botanist)
        val viewLine = ViewBindings.findChildViewById<View>(root, R.id.view_line) ?: throwMissingViewException(root, R.id.view_line)
        val viewLoading = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.view_loading) ?: throwMissingViewException(root, R.id.view_loading)
        val viewLoadingLarger = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.view_loading_larger) ?: throwMissingViewException(root, R.id.view_loading_larger)
        val viewPopular = ViewBindings.findChildViewById<FrameLayout>(root, R.id.view_popular) ?: throwMissingViewException(root, R.id.view_popular)
        val viewRecent = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.view_recent) ?: throwMissingViewException(root, R.id.view_recent)
        val viewSearchResult = ViewBindings.findChildViewById<FrameLayout>(root, R.id.view_search_result) ?: throwMissingViewException(root, R.id.view_search_result)
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.view_top_bar) ?: throwMissingViewException(root, R.id.view_top_bar)
        // The cast throws ClassCastException if the layout's top element is not a
        // ConstraintLayout. Arguments are positional, so their order must match
        // InsectSearchBinding's constructor; a swap between two views of the same type would
        // compile and bind the wrong view.
        return InsectSearchBinding(root as ConstraintLayout, etName, ivBack, ivBotanist, ivClear, ivSearch, llViewEmpty, llViewEmptyRecent, rvHot, rvPopular, rvRecent, rvSearchEntities, tvAskDetail, tvChatTitle, tvNoResult, tvNoSearch, tvStartChat, viewLine, viewLoading, viewLoadingLarger, viewPopular, viewRecent, viewSearchResult)
    }

    /**
     * Returning Nothing lets callers use it on the right side of ?:. getResourceName turns the int
     * id into a package:type/name string for the message and throws Resources.NotFoundException if
     * the id is unknown.
     */
    private fun throwMissingViewException(rootView: View, id: Int): Nothing {
        val resources = rootView.getResources()
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * invoke keeps no state between calls, so one instance can serve every inflation.
     */
    companion object {
        /**
         * The annotation exposes INFLATER to Java as a static field, read as
         * SearchBindingInflater.INFLATER without a getter.
         */
        @JvmField
        val INFLATER = SearchBindingInflater()
    }
}
