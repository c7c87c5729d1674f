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
    @JvmField val llViewEmpty: NestedScrollView,
    @JvmField val llViewEmptyFilter: LinearLayoutCompat,
    @JvmField val nativeContainer: ShimmerFrameLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val tvAdd: AppCompatTextView,
    @JvmField val tvAddBig: AppCompatTextView,
    @JvmField val tvAddBigBtn: LinearLayoutCompat,
    @JvmField val tvEmptyDesc: AppCompatTextView,
    @JvmField val tvEmptyTitle: AppCompatTextView,
    @JvmField val tvSortBy: LinearLayoutCompat,
    @JvmField val tvSortByDesc: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView
}
