/*
 * Forwards a click to the owning adapter's callbacks, passing the whole data list and the holder's
 * position at click time. In the toggle case it also passes the switch's checked state, which
 * already reflects the click by the time onClick runs.
 */
package app.reminder.ui

import android.view.View
import com.google.android.material.materialswitch.MaterialSwitch

class ReminderClickListener(private val adapter: ReminderAdapter, private val holder: ReminderViewHolder, private val action: Int): View.OnClickListener {

    // Action 0 toggles the reminder's switch, any other action opens the reminder.
    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                adapter.onToggle.invoke(adapter.data, holder.adapterPosition, (holder.binding.swWatering as MaterialSwitch).isChecked)
            }
            else -> {
                adapter.onClick.invoke(adapter.data, holder.adapterPosition)
            }
        }
    }
}
