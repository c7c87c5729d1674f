package app.myplants

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentMyPlantsTabReminderBinding
import app.ui.binding.NativeAdViewBinding
import app.views.ViewLookup
import com.alroren.plantidentifier.R
import com.facebook.shimmer.ShimmerFrameLayout
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to the binding's inflate method, usable as a function.
 */
object ReminderBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMyPlantsTabReminderBinding>, FunctionReferenceImpl(3,
    FragmentMyPlantsTabReminderBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/alroren/plantidentification/ai/databinding/FragmentMyPlantsTabReminderBinding;", 0)  {
    /**
     * Always inflated unattached, then added here when asked. If attachToParent is true and parent
     * is null, the non-null assertion throws.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMyPlantsTabReminderBinding {
        val view = inflater.inflate(R.layout.fragment_my_plants_tab_reminder, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // id of the view currently looked up, reported when it is missing
        var id = R.id.empty_content
        // Each failed lookup leaves the block with id still naming the missing view, which the
        // exception below reports. Some views are only checked for presence and not kept in the
        // binding.
        run {
            val emptyContent = ViewLookup.findChildViewById(id, view) as FrameLayout? ?: return@run
            id = R.id.ll_view_empty
            val llViewEmpty = ViewLookup.findChildViewById(id, view) as NestedScrollView? ?: return@run
            id = R.id.native_ad_view
            val nativeAdView = ViewLookup.findChildViewById(id, view) ?: return@run
            // The returned binding is discarded.
            NativeAdViewBinding.bind(nativeAdView)
            id = R.id.nativeContainer
            ViewLookup.findChildViewById(id, view) as ShimmerFrameLayout? ?: return@run
            id = R.id.recyclerView
            val recyclerView = ViewLookup.findChildViewById(id, view) as RecyclerView? ?: return@run
            id = R.id.tv_add
            val tvAdd = ViewLookup.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tv_add_big
            ViewLookup.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tv_add_big_btn
            val tvAddBigBtn = ViewLookup.findChildViewById(id, view) as LinearLayoutCompat? ?: return@run
            id = R.id.tv_add_reminder_big_btn
            val tvAddReminderBigBtn = ViewLookup.findChildViewById(id, view) as LinearLayoutCompat? ?: return@run
            id = R.id.tv_empty_desc
            ViewLookup.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tv_empty_title
            ViewLookup.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tv_sort_by
            ViewLookup.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.view_empty_plants
            val viewEmptyPlants = ViewLookup.findChildViewById(id, view) as LinearLayoutCompat? ?: return@run
            id = R.id.view_empty_reminders
            val viewEmptyReminders = ViewLookup.findChildViewById(id, view) as LinearLayoutCompat? ?: return@run
            // The cast assumes the layout's root is a RelativeLayout. Any other root throws
            // ClassCastException.
            return FragmentMyPlantsTabReminderBinding(view as RelativeLayout, emptyContent, llViewEmpty,
                recyclerView, tvAdd, tvAddBigBtn, tvAddReminderBigBtn, viewEmptyPlants, viewEmptyReminders)
        }
        // Reached only when a lookup failed. getResourceName gives the package:type/entry form of
        // the id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
