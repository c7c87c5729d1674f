package app.reminder.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AdapterReminderBinding

/** A reminder-type row of a plant record's reminder list (PlanRecordAdapter). */
class RecordViewHolder(val adapter: PlanRecordAdapter, val binding: AdapterReminderBinding) :
    RecyclerView.ViewHolder(binding.root)
