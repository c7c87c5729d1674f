/*
 * Shows one search-result row per SearchEntity in a RecyclerView, where each row is either a plant
 * entry or a native ad slot mixed into the same list. onCreateViewHolder inflates
 * adapter_search_entity, looks up every child view by id and wraps them in a PlantItemBinding held
 * by SearchEntityViewHolder, failing fast if any id is absent. onBindViewHolder then toggles
 * between the ad container and the normal layout. It fills plant rows with a Base64 thumbnail
 * loaded through Glide, a name with the matched span coloured, and a click callback. Entities is
 * shared with the owning fragment, so changes to that list must be followed by a notify call.
 */
package app.search

import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ads.AdCache
import app.ui.binding.NativeAdBinding2
import app.ui.binding.PlantItemBinding
import app.ui.util.coloredText
import app.ui.util.setVisible
import app.ui.util.setVisibleState
import com.soltara.plantidentify.kindwise.SearchEntity
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.SelectableAdapter
import com.alroren.plantidentifier.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Fragment supplies the Glide and colour context and the activity for ad loading, and onItemClick
 * receives the row's adapter position at click time.
 */
class SearchEntityAdapter(
    val fragment: Fragment,
    val entities: ArrayList<SearchEntity>,
    val onItemClick: (Int) -> Unit
) : SelectableAdapter() {

    /**
     * Counts native ad entries as rows too, because they live in the same entities list as plant
     * results.
     */
    override fun getItemCount(): Int = entities.size

    /**
     * Works through the holder's own adapter reference and its adapterPosition rather than the
     * position argument, so the row reflects where the holder currently sits.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as SearchEntityViewHolder
        val adapter = h.adapter
        // If the current position is NO_POSITION or past the end of the list, getOrNull yields
        // null and the method returns without touching the views.
        val item = adapter.entities.getOrNull(h.adapterPosition) ?: return
        val binding = h.binding
        // Exactly one of the two layouts is visible per row, because views are recycled between ad
        // and plant entries.
        val isNativeAd = item is SearchEntity.NativeAd
        (binding.layoutNativeAd as FrameLayout).setVisible(isNativeAd)
        (binding.layoutNormal as ConstraintLayout).setVisible(!isNativeAd)
        if (isNativeAd) {
            // Loads an ad only when no ad is currently showing and the cache holds at least one
            // native ad. Otherwise the ad container is hidden with setVisibleState.
            if (!MyApplication.isAdShowing.get() && AdCache.nativeAds.isNotEmpty()) {
                // The trailing lambda hides the ad container whenever the loader invokes it.
                SelectableAdapter.loadNativeAd(
                    adapter.fragment.activity,
                    (binding.smallNativeAd as NativeAdBinding2).nativeAdView,
                    false
                ) {
                    (h.binding.layoutNativeAd as FrameLayout).setVisible(false)
                }
            } else {
                (binding.layoutNativeAd as FrameLayout).setVisibleState(false)
            }
        } else {
            // --- Normal item display ---

            adapter.entities.getOrNull(h.adapterPosition)?.let { data ->
                // --- Decode Base64 safely ---
                val base64String = data.thumbNailBase64
                // Keeps only the text after the last comma, so a value of the form prefix,payload
                // yields payload and a value with no comma is used whole.
                val base64Payload = base64String?.split(",")?.lastOrNull()

                // A null thumbnail passes null to Glide, which then shows the drawable set in the
                // request options instead of a decoded image.
                val decodedBytes = when {
                    base64Payload == null -> null
                    else -> Base64.decode(base64Payload, Base64.DEFAULT)
                }

                // --- Load image with Glide ---
                Glide.with(adapter.fragment.requireContext())
                    .asBitmap()
                    .load(decodedBytes)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.ic_thumb_plant_2)
                            .error(R.drawable.ic_thumb_plant_2)
                    )
                    .into(binding.ivPlant as ImageFilterView)
            }

            // Placeholder and error share one drawable, so a pending, missing or failed thumbnail
            // all look the same. The entity is looked up again by adapterPosition for the text
            // part.
            adapter.entities.getOrNull(h.adapterPosition)?.let {
                // Only a match on the entity name is highlighted. The start is clamped to at least
                // 0, so matchPosition 4 with matchLength 3 colours 4 to 7, while matchPosition -1
                // with length 3 becomes 0 to 2. If coloredText returns null, the plain name is
                // shown.
                if (it.matchedInType == "entity_name") {
                    (binding.tvName as AppCompatTextView).text = coloredText(
                        ContextCompat.getColor(
                            adapter.fragment.requireContext(),
                            R.color.red_base
                        ), it.matchPosition.coerceAtLeast(0), (it.matchPosition.coerceAtLeast(0) + it.matchLength), it.entityName
                    ) ?: it.entityName
                } else {
                    (binding.tvName as AppCompatTextView).text = it.entityName
                }
                // Search rows never show the add, delete, common-name or date views of the shared
                // item layout. They are hidden on every bind because recycled holders may carry
                // other state.
                binding.ivAdd.setVisible(false)
                (binding.tvCommonName as AppCompatTextView).setVisible(false)
                (binding.tvDateCreated as AppCompatTextView).setVisible(false)
                (binding.ivDelete as AppCompatImageView).setVisible(false)
            }

            // Position is read when the click happens, not when the row is bound. A click on a
            // detached row passes -1, which the list lookups in SearchItemClickHandler turn into
            // no action.
            h.itemView.setOnClickListener {
                adapter.onItemClick.invoke(h.adapterPosition)
            }
        }
    }

    /**
     * Manual view binding: each lookup succeeds before the next is tried, and missingId always
     * names the most recent id being searched for.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_search_entity, parent, false)
        // Id of the first child view that could not be found, reported if binding fails
        var missingId = R.id.iv_add
        val ivAdd = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_add)
        if (ivAdd != null) {
            missingId = R.id.iv_delete
            val ivDelete = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_delete)
            if (ivDelete != null) {
                missingId = R.id.iv_plant
                val ivPlant = ViewBindings.findChildViewById<ImageFilterView>(view, R.id.iv_plant)
                if (ivPlant != null) {
                    missingId = R.id.layoutNativeAd
                    val layoutNativeAd = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layoutNativeAd)
                    if (layoutNativeAd != null) {
                        missingId = R.id.layoutNormal
                        val layoutNormal = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layoutNormal)
                        if (layoutNormal != null) {
                            missingId = R.id.native_ad_view
                            val nativeAdView = ViewBindings.findChildViewById<View>(view, R.id.native_ad_view)
                            if (nativeAdView != null) {
                                // The nested ad layout is bound as soon as its root view is found,
                                // before the remaining text views are checked.
                                val nativeAdBinding = NativeAdBinding2.bind(nativeAdView)
                                missingId = R.id.tv_common_name
                                val tvCommonName = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_common_name)
                                if (tvCommonName != null) {
                                    missingId = R.id.tv_date_created
                                    val tvDateCreated = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_date_created)
                                    if (tvDateCreated != null) {
                                        missingId = R.id.tv_name
                                        val tvName = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_name)
                                        if (tvName != null) {
                                            // The cast requires the inflated root of
                                            // adapter_search_entity to be a ConstraintLayout.
                                            val binding = PlantItemBinding(
                                                view as ConstraintLayout, ivAdd, ivDelete, ivPlant, layoutNativeAd,
                                                layoutNormal, nativeAdBinding, tvCommonName, tvDateCreated, tvName
                                            )
                                            return SearchEntityViewHolder(this, binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the message carries the full resource name
        // of that id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
