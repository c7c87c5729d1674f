/*
 * Inflates the reminder tab layout and builds its binding by looking up required child views by
 * id, in a fixed order. A lookup that returns null leaves the run block early, with id still
 * naming the missing view. The code after the block then throws using that id's resource name.
 * Only some of the views found are passed to the binding; the others are looked up only to check
 * that they are present.
 */
package app.myplants

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentMyPlantsTabReminderBinding
import app.ui.binding.NativeAdBinding2
import com.alroren.plantidentifier.R
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Reference to the binding's inflate method, usable as a function.
 */
object ReminderBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMyPlantsTabReminderBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMyPlantsTabReminderBinding {
        // The view is always inflated without attaching it, so inflate returns the layout's own
        // root rather than the parent. Attaching is done by hand below.
        val view = inflater.inflate(R.layout.fragment_my_plants_tab_reminder, parent, false)
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or the !! throws.
            parent!!.addView(view)
        }
        // id of the view currently looked up, reported when it is missing
        var id = R.id.empty_content
        // A plain return inside run leaves the whole function with the binding, while return@run
        // leaves only the block and falls through to the throw.
        run {
            // The cast to a nullable type lets a missing view reach the elvis as null. A view of
            // another class throws ClassCastException instead.
            val emptyContent = ViewBindings.findChildViewById<View>(view, id) as FrameLayout? ?: return@run
            id = R.id.ll_view_empty
            val llViewEmpty = ViewBindings.findChildViewById<View>(view, id) as NestedScrollView? ?: return@run
            id = R.id.native_ad_view
            val nativeAdView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            NativeAdBinding2.bind(nativeAdView)
            id = R.id.nativeContainer
            // The view is looked up only to check that it exists; nothing keeps it.
            ViewBindings.findChildViewById<View>(view, id) as ShimmerFrameLayout? ?: return@run
            id = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<View>(view, id) as RecyclerView? ?: return@run
            id = R.id.tv_add
            val tvAdd = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tv_add_big
            // As above, this lookup only checks presence, like the other lookups whose results are
            // dropped.
            ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tv_add_big_btn
            val tvAddBigBtn = ViewBindings.findChildViewById<View>(view, id) as LinearLayoutCompat? ?: return@run
            id = R.id.tv_add_reminder_big_btn
            val tvAddReminderBigBtn = ViewBindings.findChildViewById<View>(view, id) as LinearLayoutCompat? ?: return@run
            id = R.id.tv_empty_desc
            ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tv_empty_title
            ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tv_sort_by
            ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@run
            id = R.id.view_empty_plants
            val viewEmptyPlants = ViewBindings.findChildViewById<View>(view, id) as LinearLayoutCompat? ?: return@run
            id = R.id.view_empty_reminders
            val viewEmptyReminders = ViewBindings.findChildViewById<View>(view, id) as LinearLayoutCompat? ?: return@run
            // The root is cast to RelativeLayout, so the layout's root view must be one.
            return FragmentMyPlantsTabReminderBinding(view as RelativeLayout, emptyContent, llViewEmpty,
                recyclerView, tvAdd, tvAddBigBtn, tvAddReminderBigBtn, viewEmptyPlants, viewEmptyReminders)
        }
        // For example, if recyclerView is absent, id was last set to R.id.recyclerView, so the
        // message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
