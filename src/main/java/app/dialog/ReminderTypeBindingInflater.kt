/*
 * Inflates the add-reminder-type sheet into a ListLayoutBinding holding the root and its rvType
 * list, attaching it to the parent only when asked.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ListLayoutBinding
import com.alroren.plantidentifier.R

object ReminderTypeBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ListLayoutBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): ListLayoutBinding {
        // With attachToRoot false the returned view is the layout root, later cast to
        // LinearLayoutCompat; if p3 is true, p2 must be non-null or !! throws.
        val rootView =
            p1.inflate(R.layout.bottom_sheet_dialog_add_reminder_type, p2, false)
        if (p3) {
            p2!!.addView(rootView)
        }
        // A missing rvType throws NullPointerException naming the id.
        val rvType = ViewBindings.findChildViewById<View>(rootView, R.id.rvType) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.rvType
                    )
                )
            )
        return ListLayoutBinding(rootView as LinearLayoutCompat, rvType)
    }
}
