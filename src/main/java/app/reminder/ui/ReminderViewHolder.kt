package app.reminder.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AdapterReminderBinding

/** A row of a reminder type's list (ReminderAdapter). */
class ReminderViewHolder(val adapter: ReminderAdapter, val binding: AdapterReminderBinding) :
    RecyclerView.ViewHolder(binding.root)
