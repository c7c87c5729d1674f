/*
 * Declares the fragment_my_plants_tab_plant binding as a Kotlin class whose constructor properties
 * are its views, eleven of them beside the RelativeLayout root. @JvmField turns each property into
 * a plain public field, so Java callers read them without getters, just like the fields of the
 * Java bindings.
 */
package app.ui.binding

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Binding for the fragment_my_plants_tab_plant layout, built by PlantTabBindingInflater.
 */
class FragmentMyPlantsTabPlantBinding(
    @JvmField val rootView: RelativeLayout,
    @JvmField val layoutEmpty: NestedScrollView,
    @JvmField val layoutPlaceholder: LinearLayoutCompat,
    @JvmField val layoutNativeAd: ShimmerFrameLayout,
    @JvmField val rvPlants: RecyclerView,
    @JvmField val tvAdd: AppCompatTextView,
    @JvmField val tvEmptyAction: AppCompatTextView,
    @JvmField val btnAddPlant: LinearLayoutCompat,
    @JvmField val tvEmptyMessage: AppCompatTextView,
    @JvmField val tvEmptyTitle: AppCompatTextView,
    @JvmField val btnSort: LinearLayoutCompat,
    @JvmField val tvSortByDesc: AppCompatTextView,
) : ViewBinding {
    /**
     * Narrows the return type to RelativeLayout, so callers get the root without a cast.
     */
    override fun getRoot(): RelativeLayout = rootView
}
