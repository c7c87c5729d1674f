package app.myplants.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlantListBinding

/** One plant's reminder inside a group of the My plants reminder tab (ReminderAdapter). */
class ReminderViewHolder(val adapter: ReminderAdapter, val binding: PlantListBinding) :
    RecyclerView.ViewHolder(binding.getRoot())
