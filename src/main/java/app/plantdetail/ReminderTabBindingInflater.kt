/*
 * Builds the reminder tab's binding with the same three-argument shape as a binding's inflate
 * call. The layout is inflated, then each required view is looked up, and a missing one fails with
 * its resource name.
 */
package app.plantdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.RecyclerListBinding
import com.alroren.plantidentifier.R

/** Inflates fragment_result_reminder: the "add to My plants" header over the reminder list. */
object ReminderTabBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RecyclerListBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RecyclerListBinding {
        val view: View = p1.inflate(R.layout.fragment_result_reminder, p2, false)
        // The view is added only when asked; asking with a null parent throws on p2!!.
        if (p3) p2!!.addView(view)
        // Holds the ID being looked for, so the exception names the first missing view: a found
        // recycler with a missing header reports view_add_to_my_plants.
        var missingId = R.id.recycler
        val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler)
        if (recycler != null) {
            missingId = R.id.view_add_to_my_plants
            val header = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.view_add_to_my_plants)
            if (header != null) {
                missingId = R.id.view_reminders
                val footer = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.view_reminders)
                if (footer != null) return RecyclerListBinding(view as ConstraintLayout, recycler, header, footer)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
