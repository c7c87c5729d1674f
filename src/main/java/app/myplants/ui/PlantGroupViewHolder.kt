package app.myplants.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlantListBinding

/** A reminder type's group on the My plants reminder tab; a tap expands or folds its reminders. */
class PlantGroupViewHolder(val adapter: PlantGroupAdapter, val binding: PlantListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    // The group's reminders show while its position is in the adapter's expandedGroups.
    fun updateExpandState() {
        val expanded = adapter.expandedGroups.contains(adapterPosition)
        binding.list.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.image.isSelected = expanded
    }

    // Called once the adapter's expandedGroups has been flipped for this row.
    fun toggleExpanded() = updateExpandState()
}
