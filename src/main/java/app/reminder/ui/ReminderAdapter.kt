/*
 * Fills a RecyclerView with one row for each reminder in data. The title, color and icon come from
 * the reminder's type, the switch shows whether it is active, and the subtitle gives its time of
 * day followed by its schedule. The switch gets a ReminderClickListener with action 0 and the
 * whole row gets one with action 1. These call onToggle or onClick with the list and the holder's
 * position at the time of the click.
 */
package app.reminder.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.reminder.ClickReminderHandler
import app.reminder.ToggleReminderHandler
import app.reminder.scheduleText
import app.reminder.timeOfDayFrom
import app.reminder.toRemindType
import app.ui.binding.AdapterReminderBinding
import app.ui.util.setVisible
import app.util.ListUtils
import app.util.typeColor
import app.util.typeIcon
import app.util.typeLabel
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.alroren.plantidentification.base.SelectableAdapter
import com.google.android.material.materialswitch.MaterialSwitch

class ReminderAdapter(val context: Context, val data: ArrayList<RealmReminder>, val onToggle: ToggleReminderHandler, val onClick: ClickReminderHandler): SelectableAdapter() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ReminderViewHolder
        val adapter = holder.adapter
        // The reminder is read at the holder's current adapterPosition. If none is found there,
        // binding stops and the row keeps its old content.
        val reminder = ListUtils.getOrNull(holder.adapterPosition, adapter.data) ?: return
        holder.binding.apply {
            val type = reminder.type.toRemindType
            val showSwitch = true
            tvTitle.run{
                text = adapter.context.typeLabel(type)
                setTextColor(adapter.context.typeColor(type))
            }
            (ivIcon as AppCompatImageView).run {
                setImageResource(typeIcon(type))
            }
            (swWatering as MaterialSwitch).run {
                setVisible(showSwitch)
                // Setting isChecked here fires no toggle callback, because the switch reports
                // through an OnClickListener rather than a change listener.
                isChecked = reminder.isActive
            }
            ivRightWatering.run {
                setVisible(showSwitch.not())
            }
            (tvSubtitle as AppCompatTextView).run {
                val putTime = reminder.timeOfDayExecute.timeOfDayFrom
                // Hour and minute are zero-padded to two digits, so 7:05 becomes "07:05 - "
                // followed by the schedule text.
                text = "${"%02d".format(putTime.hour)}:${"%02d".format(putTime.minute)} - ${adapter.context.scheduleText(reminder)}"
            }
            // Listeners are replaced on each bind and read adapterPosition only when clicked, so a
            // moved row still reports its current index.
            swWatering.setOnClickListener(ReminderClickListener(adapter, holder, 0))
            holder.itemView.setOnClickListener(ReminderClickListener(adapter, holder, 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterReminderBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ReminderViewHolder(this, binding)
    }
}
