/*
 * Fills a RecyclerView with one row for each entry in reminders, treating each entry as a reminder
 * type. Each row takes its label, color and icon from that type. Its subtitle counts how many of
 * curRecord's reminders share the type. The rows use the same binding as ReminderAdapter, but the
 * switch is hidden and the right-hand image is shown. Each tap goes to an AdapterClickDispatcher
 * that holds the adapter and holder.
 */
package app.reminder.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.AdapterClickDispatcher
import app.reminder.ClickReminderHandler as ReminderClickHandler
import app.reminder.toRemindType
import app.ui.binding.AdapterReminderBinding
import app.ui.util.coloredText
import app.ui.util.setVisible
import app.util.ContextHelper
import app.util.ListUtils
import app.util.typeColor
import app.util.typeLabel
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.alroren.plantidentification.base.SelectableAdapter
import com.alroren.plantidentifier.R

class PlanRecordAdapter(val context: Context, val curRecord: RealmPlanifyRecord, val reminders: ArrayList<RealmReminder>, val onClick: ReminderClickHandler): SelectableAdapter() {

    override fun getItemCount(): Int = reminders.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RecordViewHolder
        val adapter = holder.adapter
        // The reminder is read at the holder's current adapterPosition, not at the bound position.
        // If none is found there, binding stops and the row keeps its old content.
        val reminder = ListUtils.getOrNull(holder.adapterPosition, adapter.reminders) ?: return
        holder.binding.apply {
            val type = reminder.type.toRemindType
            val showSwitch = false
            tvTitle.run{
                val title = adapter.context.typeLabel(type)
                // The type color spans the whole title, from index 0 to its length.
                text = coloredText(adapter.context.typeColor(type), 0, title.length, title)
            }
            // Only reminders of the same type are counted. With none, the subtitle reads the
            // add_reminder string; with 1 it reads "1 " plus reminder; with 3 it reads "3 " plus
            // reminders.
            val curReminders = adapter.curRecord.reminders.filter { i -> i.type == reminder.type }
            (this.tvSubtitle as AppCompatTextView).text = if (curReminders.isEmpty()) ContextHelper.getString(adapter.context, R.string.add_reminder) else curReminders.size.toString() + " " + (if (curReminders.size > 1) ContextHelper.getString(adapter.context, R.string.reminders) else ContextHelper.getString(adapter.context, R.string.reminder))
            (ivIcon as AppCompatImageView).run {
                setImageResource(
                    when(type) {
                        RemindType.Watering -> R.drawable.ic_watering_reminder
                        RemindType.Misting -> R.drawable.ic_misting_reminder
                        RemindType.Rotating -> R.drawable.ic_rotating_reminder
                        RemindType.Fertilizing -> R.drawable.ic_fertilizing_reminder
                    }
                )
            }
            swWatering.run {
                // INVISIBLE, unlike GONE, keeps the switch's space, so the layout matches the rows
                // in ReminderAdapter.
                visibility = View.INVISIBLE
            }
            ivRightWatering.run {
                // showSwitch is fixed at false, so the right image is always made visible here.
                setVisible(showSwitch.not())
            }
            // A new dispatcher with the code 19 is attached on every bind, so it always refers to
            // the holder currently bound.
            holder.itemView.setOnClickListener(AdapterClickDispatcher(19, adapter, holder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterReminderBinding.inflate(LayoutInflater.from(parent.context), parent)
        return RecordViewHolder(this, binding)
    }
}
