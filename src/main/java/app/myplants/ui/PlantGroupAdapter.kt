/*
 * Shows reminder groups as RecyclerView rows, each holding a nested list of that group's
 * reminders. onCreateViewHolder inflates the group layout, requires seven child views and wraps
 * them in a PlantListBinding inside a PlantGroupViewHolder. onBindViewHolder fills a row from the
 * group at the holder's current position. It then gives the nested list a new ReminderAdapter that
 * shares this adapter's fragment and listener.
 */
package app.myplants.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.dialog.AdapterClickDispatcher
import app.myplants.ReminderFragment
import app.myplants.ReminderListener
import app.reminders.MyPlantsGroupReminder
import app.ui.binding.PlantListBinding
import app.ui.util.coloredText
import app.util.typeColor
import app.util.typeLabel
import com.alroren.plantidentification.base.SelectableAdapter
import com.alroren.plantidentifier.R

class PlantGroupAdapter(
    fragment: ReminderFragment,
    val items: ArrayList<MyPlantsGroupReminder>,
    val listener: ReminderListener
) : SelectableAdapter() {

    /**
     * Typed as Fragment, so only the Fragment API is reachable through this field; requireContext
     * on it throws IllegalStateException when the fragment is detached at bind time.
     */
    val fragment: Fragment = fragment

    val expandedGroups = arrayListOf<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_my_plants_reminder, parent, false)
        // id of the view looked up last, reported when it is missing
        var missingId = R.id.countReminder
        // Lookups stop at the first null, so the exception names the first missing view: if
        // iconExpand is absent, missingId was last set to R.id.iconExpand.
        val countReminder = ViewBindings.findChildViewById<View>(view, R.id.countReminder) as AppCompatTextView?
        if (countReminder != null) {
            missingId = R.id.dataContainer
            val dataContainer = ViewBindings.findChildViewById<View>(view, R.id.dataContainer) as RelativeLayout?
            if (dataContainer != null) {
                missingId = R.id.iconExpand
                val iconExpand = ViewBindings.findChildViewById<View>(view, R.id.iconExpand) as AppCompatImageView?
                if (iconExpand != null) {
                    missingId = R.id.iconWatering
                    val iconWatering = ViewBindings.findChildViewById<View>(view, R.id.iconWatering) as AppCompatImageView?
                    if (iconWatering != null) {
                        missingId = R.id.layoutNormal
                        val layoutNormal = ViewBindings.findChildViewById<View>(view, R.id.layoutNormal) as ConstraintLayout?
                        if (layoutNormal != null) {
                            missingId = R.id.nameWatering
                            val nameWatering = ViewBindings.findChildViewById<View>(view, R.id.nameWatering) as AppCompatTextView?
                            if (nameWatering != null) {
                                missingId = R.id.recyclerView
                                val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recyclerView) as RecyclerView?
                                if (recyclerView != null) {
                                    // Reached only when all seven lookups succeeded; the root cast
                                    // throws ClassCastException unless the inflated root is a
                                    // LinearLayout.
                                    val binding = PlantListBinding(
                                        view as LinearLayout,
                                        countReminder,
                                        dataContainer,
                                        iconExpand,
                                        iconWatering,
                                        layoutNormal,
                                        nameWatering,
                                        recyclerView
                                    )
                                    return PlantGroupViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PlantGroupViewHolder
        // Uses adapterPosition, not the position argument; getOrNull gives null for NO_POSITION
        // (-1) or an index past the end, and the row then keeps whatever it showed before.
        val item =
            viewHolder.adapter.items.getOrNull(viewHolder.adapterPosition) ?: return

        val binding = viewHolder.binding

        binding.thumbnail.setImageResource(item.groupIcon)

        val remindType = item.remindType
        val remindTypeText = holder.adapter.fragment.requireContext().typeLabel(remindType)
        val color = holder.adapter.fragment.requireContext().typeColor(remindType)

        // The span runs from 0 to the label's length, so a five-character label is colored over
        // 0..5, that is, entirely.
        val coloredText = coloredText(
            color, 0, remindTypeText.length, remindTypeText
        )

        binding.subtitle.text = coloredText
        val reminderList = item.reminderList
        // Shows the group's reminder count as text, e.g. "3" for a group with three reminders.
        binding.title.text = reminderList.size.toString()
        viewHolder.updateExpandState()
        // Replaces any handler left from the row's previous bind with a dispatcher built from code
        // 18, this adapter and the holder.
        binding.container.setOnClickListener(
            AdapterClickDispatcher(18, this, viewHolder)
        )
        val recyclerViewChild = binding.list as RecyclerView

        // A new child adapter and layout manager are set on each bind, so a recycled row shows the
        // current group's reminderList rather than an earlier one.
        recyclerViewChild.adapter =
            ReminderAdapter(this, fragment, reminderList, listener)
        recyclerViewChild.layoutManager = LinearLayoutManager(fragment.context)
    }

    override fun getItemCount() = items.size

}
