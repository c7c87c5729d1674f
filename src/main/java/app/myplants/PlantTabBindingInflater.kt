/*
 * Inflates the plant tab layout into a FragmentMyPlantsTabPlantBinding. The root is inflated
 * detached, optionally added to the parent, and then every required child is looked up by ID. If
 * any child is absent, inflation ends with a NullPointerException that names its resource. Several
 * views are stored under names that differ from their IDs; for example, ll_view_empty_filter
 * becomes layoutPlaceholder and tv_add_big_btn becomes btnAddPlant.
 */
package app.myplants

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentMyPlantsTabPlantBinding
import app.ui.binding.PlantItemBinding
import com.alroren.plantidentifier.R
import com.facebook.shimmer.ShimmerFrameLayout

object PlantTabBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyPlantsTabPlantBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMyPlantsTabPlantBinding {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, so it can be cast to RelativeLayout below.
        val root = inflater.inflate(R.layout.fragment_my_plants_tab_plant, parent, false)

        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent!!.addView(root)
        }

        // Each lookup first stores its resource ID here through let, so throwMissing reports the
        // ID whose view was not found.
        var id: Int
        // If a view exists but has another type, the cast throws ClassCastException and
        // throwMissing is never reached.
        val llViewEmpty = ViewBindings.findChildViewById<View>(root, R.id.ll_view_empty.let { id = it; it }) as NestedScrollView? ?: throwMissing(root, id)

        val llViewEmptyFilter = ViewBindings.findChildViewById<View>(root, R.id.ll_view_empty_filter.let { id = it; it }) as LinearLayoutCompat? ?: throwMissing(root, id)

        // Only required to be present; the binding does not keep it.
        val llViewEmptyRecent = ViewBindings.findChildViewById<View>(root, R.id.ll_view_empty_recent.let { id = it; it }) as LinearLayoutCompat? ?: throwMissing(root, id)

        val nativeAdView = ViewBindings.findChildViewById<View>(root, R.id.native_ad_view.let { id = it; it }) ?: throwMissing(root, id)

        // The result is not kept, so inflation is affected only if bind throws.
        PlantItemBinding.bind(nativeAdView)

        val nativeContainer = ViewBindings.findChildViewById<View>(root, R.id.nativeContainer.let { id = it; it }) as ShimmerFrameLayout? ?: throwMissing(root, id)

        val recyclerView = ViewBindings.findChildViewById<View>(root, R.id.recyclerView.let { id = it; it }) as RecyclerView? ?: throwMissing(root, id)

        val tvAdd = ViewBindings.findChildViewById<View>(root, R.id.tv_add.let { id = it; it }) as AppCompatTextView? ?: throwMissing(root, id)

        val tvAddBig = ViewBindings.findChildViewById<View>(root, R.id.tv_add_big.let { id = it; it }) as AppCompatTextView? ?: throwMissing(root, id)

        val tvAddBigBtn = ViewBindings.findChildViewById<View>(root, R.id.tv_add_big_btn.let { id = it; it }) as LinearLayoutCompat? ?: throwMissing(root, id)

        val tvEmptyDesc = ViewBindings.findChildViewById<View>(root, R.id.tv_empty_desc.let { id = it; it }) as AppCompatTextView? ?: throwMissing(root, id)

        val tvEmptyTitle = ViewBindings.findChildViewById<View>(root, R.id.tv_empty_title.let { id = it; it }) as AppCompatTextView? ?: throwMissing(root, id)

        val tvSortBy = ViewBindings.findChildViewById<View>(root, R.id.tv_sort_by.let { id = it; it }) as LinearLayoutCompat? ?: throwMissing(root, id)

        val tvSortByDesc = ViewBindings.findChildViewById<View>(root, R.id.tv_sort_by_desc.let { id = it; it }) as AppCompatTextView? ?: throwMissing(root, id)

        return FragmentMyPlantsTabPlantBinding(
            rootView = root as RelativeLayout,
            layoutEmpty = llViewEmpty,
            layoutPlaceholder = llViewEmptyFilter,
            layoutNativeAd = nativeContainer,
            rvPlants = recyclerView,
            tvAdd = tvAdd,
            tvEmptyAction = tvAddBig,
            btnAddPlant = tvAddBigBtn,
            tvEmptyMessage = tvEmptyDesc,
            tvEmptyTitle = tvEmptyTitle,
            btnSort = tvSortBy,
            tvSortByDesc = tvSortByDesc,
        )
    }

    /**
     * getResourceName turns the numeric ID into its full resource name for the message. It throws
     * Resources.NotFoundException if the ID is unknown.
     */
    private fun throwMissing(root: View, id: Int): Nothing = throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
}
