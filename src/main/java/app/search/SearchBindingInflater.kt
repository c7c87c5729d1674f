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
import c0.q_2
import com.alroren.plantidentifier.R
import com.facebook.shimmer.ShimmerFrameLayout
import app.ui.binding.InsectSearchBinding
import app.ui.binding.PlantItemBinding
import pl.droidsonroids.gif.GifImageView

// Inflates the search screen and binds its views; every required view must be present in the layout.
class SearchBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, InsectSearchBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): InsectSearchBinding {
        // Inflated detached so the layout's own root is returned; a true attachToParent with a
        // null parent throws at the addView call.
        val root = inflater.inflate(R.layout.fragment_search, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }

        // Each lookup fails fast, and the exception names the missing id rather than failing later
        // on a null.
        val etName = q_2.G<AppCompatEditText>(R.id.et_name, root) ?: throwMissingViewException(root, R.id.et_name)
        val ivBack = q_2.G<AppCompatImageButton>(R.id.iv_back, root) ?: throwMissingViewException(root, R.id.iv_back)
        val ivBotanist = q_2.G<AppCompatImageView>(R.id.iv_botanist, root) ?: throwMissingViewException(root, R.id.iv_botanist)
        val ivClear = q_2.G<AppCompatImageView>(R.id.iv_clear, root) ?: throwMissingViewException(root, R.id.iv_clear)
        // Views the binding does not keep are still looked up, so a layout missing any of them
        // fails here.
        q_2.G<AppCompatImageView>(R.id.iv_empty_recent, root) ?: throwMissingViewException(root, R.id.iv_empty_recent)
        q_2.G<GifImageView>(R.id.iv_loading, root) ?: throwMissingViewException(root, R.id.iv_loading)
        q_2.G<GifImageView>(R.id.iv_loading_larger, root) ?: throwMissingViewException(root, R.id.iv_loading_larger)
        q_2.G<AppCompatImageView>(R.id.iv_no_res, root) ?: throwMissingViewException(root, R.id.iv_no_res)
        val ivSearch = q_2.G<AppCompatImageView>(R.id.iv_search, root) ?: throwMissingViewException(root, R.id.iv_search)
        q_2.G<AppCompatImageView>(R.id.iv_vip1, root) ?: throwMissingViewException(root, R.id.iv_vip1)
        val llViewEmpty = q_2.G<ScrollView>(R.id.ll_view_empty, root) ?: throwMissingViewException(root, R.id.ll_view_empty)
        val llViewEmptyRecent = q_2.G<ConstraintLayout>(R.id.ll_view_empty_recent, root) ?: throwMissingViewException(root, R.id.ll_view_empty_recent)
        val nativeAdView = q_2.G<View>(R.id.native_ad_view, root) ?: throwMissingViewException(root, R.id.native_ad_view)
        // Only nativeAdView itself is passed on; the binding returned here is not kept.
        PlantItemBinding.bind(nativeAdView)
        val nativeAdView2 = q_2.G<View>(R.id.native_ad_view_2, root) ?: throwMissingViewException(root, R.id.native_ad_view_2)
        PlantItemBinding.bind(nativeAdView2)
        q_2.G<ShimmerFrameLayout>(R.id.nativeContainer, root) ?: throwMissingViewException(root, R.id.nativeContainer)
        q_2.G<ShimmerFrameLayout>(R.id.nativeContainer2, root) ?: throwMissingViewException(root, R.id.nativeContainer2)
        val rvHot = q_2.G<RecyclerView>(R.id.rv_hot, root) ?: throwMissingViewException(root, R.id.rv_hot)
        val rvPopular = q_2.G<RecyclerView>(R.id.rv_popular, root) ?: throwMissingViewException(root, R.id.rv_popular)
        val rvRecent = q_2.G<RecyclerView>(R.id.rv_recent, root) ?: throwMissingViewException(root, R.id.rv_recent)
        val rvSearchEntities = q_2.G<RecyclerView>(R.id.rv_search_entities, root) ?: throwMissingViewException(root, R.id.rv_search_entities)
        val tvAskDetail = q_2.G<AppCompatTextView>(R.id.tv_ask_detail, root) ?: throwMissingViewException(root, R.id.tv_ask_detail)
        val tvChatTitle = q_2.G<AppCompatTextView>(R.id.tv_chat_title, root) ?: throwMissingViewException(root, R.id.tv_chat_title)
        q_2.G<AppCompatTextView>(R.id.tv_hot, root) ?: throwMissingViewException(root, R.id.tv_hot)
        val tvNoResult = q_2.G<AppCompatTextView>(R.id.tv_no_result, root) ?: throwMissingViewException(root, R.id.tv_no_result)
        val tvNoSearch = q_2.G<AppCompatTextView>(R.id.tv_no_search, root) ?: throwMissingViewException(root, R.id.tv_no_search)
        q_2.G<AppCompatTextView>(R.id.tv_popular, root) ?: throwMissingViewException(root, R.id.tv_popular)
        q_2.G<AppCompatTextView>(R.id.tv_recent, root) ?: throwMissingViewException(root, R.id.tv_recent)
        val tvStartChat = q_2.G<AppCompatTextView>(R.id.tv_start_chat, root) ?: throwMissingViewException(root, R.id.tv_start_chat)
        q_2.G<ConstraintLayout>(R.id.view_botanist, root) ?: throwMissingViewException(root, R.id.view_botanist)
        val viewLine = q_2.G<View>(R.id.view_line, root) ?: throwMissingViewException(root, R.id.view_line)
        val viewLoading = q_2.G<RelativeLayout>(R.id.view_loading, root) ?: throwMissingViewException(root, R.id.view_loading)
        val viewLoadingLarger = q_2.G<RelativeLayout>(R.id.view_loading_larger, root) ?: throwMissingViewException(root, R.id.view_loading_larger)
        val viewPopular = q_2.G<FrameLayout>(R.id.view_popular, root) ?: throwMissingViewException(root, R.id.view_popular)
        val viewRecent = q_2.G<ConstraintLayout>(R.id.view_recent, root) ?: throwMissingViewException(root, R.id.view_recent)
        val viewSearchResult = q_2.G<FrameLayout>(R.id.view_search_result, root) ?: throwMissingViewException(root, R.id.view_search_result)
        q_2.G<ConstraintLayout>(R.id.view_top_bar, root) ?: throwMissingViewException(root, R.id.view_top_bar)
        // The layout root must be a ConstraintLayout or this cast throws. The arguments follow the
        // constructor's parameter order, so adding a view means updating both.
        return InsectSearchBinding(root as ConstraintLayout, etName, ivBack, ivBotanist, ivClear, ivSearch, llViewEmpty, llViewEmptyRecent, rvHot, rvPopular, rvRecent, rvSearchEntities, tvAskDetail, tvChatTitle, tvNoResult, tvNoSearch, tvStartChat, viewLine, viewLoading, viewLoadingLarger, viewPopular, viewRecent, viewSearchResult)
    }

    /**
     * The Nothing return type lets the elvis calls above yield non-null views. The message carries
     * the full "package:id/entry" name.
     */
    private fun throwMissingViewException(rootView: View, id: Int): Nothing {
        val resources = rootView.getResources()
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * Exposed as a static field for Java callers. The inflater holds no state, so one instance
         * is shared.
         */
        @JvmField
        val INFLATER = SearchBindingInflater()
    }
}
