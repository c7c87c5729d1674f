/*
 * Builds FragmentListRemindersBinding from the fragment_list_reminders layout, as the
 * function-type inflater that ReminderListFragment passes to BaseFragment. Views are looked up in
 * order inside run. Any lookup that finds nothing returns null from the block, and the elvis after
 * it turns that into a NullPointerException naming the resource last stored in id. Several views
 * must exist even though only six values reach the binding.
 */
package app.reminder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AdapterRecordBinding
import app.ui.binding.FragmentListRemindersBinding
import app.ui.binding.TitleBarBinding
import com.alroren.plantidentifier.R
import com.facebook.shimmer.ShimmerFrameLayout

object ReminderBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentListRemindersBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentListRemindersBinding {
        // The view is inflated with attach false and added by hand, so the returned view is the
        // layout root; with attachToParent true, a null parent throws at parent!!.
        val rootView = inflater.inflate(R.layout.fragment_list_reminders, parent, false)
        if (attachToParent) {
            parent!!.addView(rootView)
        }
        // id is updated before each findViewById so the error names the view that was missing; for
        // example, a layout without rv_reminders fails with that resource's name.
        var id = -1
        val binding = run {
            id = R.id.ll_view_empty
            val llViewEmpty = rootView.findViewById<LinearLayoutCompat>(id) ?: return@run null
            id = R.id.native_ad_view
            rootView.findViewById<View>(id)?.let {
                AdapterRecordBinding.bindNativeAd(it)
            } ?: return@run null
            id = R.id.native_container
            rootView.findViewById<ShimmerFrameLayout>(id) ?: return@run null
            id = R.id.rv_reminders
            val recyclerView = rootView.findViewById<RecyclerView>(id) ?: return@run null
            id = R.id.tv_add_big_btn
            val llAddEmpty = rootView.findViewById<LinearLayoutCompat>(id) ?: return@run null
            id = R.id.tv_add_reminder
            val tvAddReminderEmpty = rootView.findViewById<AppCompatTextView>(id) ?: return@run null
            id = R.id.tv_empty_desc
            rootView.findViewById<AppCompatTextView>(id) ?: return@run null
            id = R.id.tv_empty_title
            rootView.findViewById<AppCompatTextView>(id) ?: return@run null
            id = R.id.view_top
            val binding2 = rootView.findViewById<View>(id)?.let {
                TitleBarBinding.bind(it)
            } ?: return@run null

            return@run FragmentListRemindersBinding(
                rootView as ConstraintLayout,
                llViewEmpty,
                recyclerView,
                llAddEmpty,
                tvAddReminderEmpty,
                binding2
            )
        } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        return binding

    }
}
