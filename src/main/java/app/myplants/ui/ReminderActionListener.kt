/*
 * Handles clicks on a reminder row, with mode choosing the action: 0 starts the completion flow
 * and any other value opens the reminder editor. Both paths look up the item at the holder's
 * adapter position at click time and return early if it is gone. They reach the owning
 * ReminderFragment through the adapter's listener and log an event named after the reminder type.
 */
package app.myplants.ui

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.dialog.AdInfoDialog
import app.myplants.ReminderFragment
import app.myplants.TaskDoneCallback
import app.reminder.EditReminderFragment
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.alroren.plantidentifier.R

class ReminderActionListener(
    private val adapter: ReminderAdapter,
    private val viewHolder: ReminderViewHolder,
    val mode: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (mode) {

                0 -> {

                    val position = viewHolder.adapterPosition
                    val listener = adapter.listener
                    val item = adapter.items.getOrNull(position) ?: return

                    val reminder: RealmReminder = item.reminder

                    // The completion dialog appears only while completeStatus is 0; for any other
                    // status the click only logs the event below.
                    val isWateringVisible = reminder.completeStatus == 0
                    if (isWateringVisible) {
                        val parent:ReminderFragment = listener.fragment

                        val config = AdInfoDialog()
                        config.iconRes = R.drawable.img_task_done_cf
                        config.headline= parent.getString(R.string.task_complete)
                        config.body = parent.getString(R.string.task_cf_done)
                        config.footer = parent.getString(R.string.complete)
                        config.subheading = parent.getString(R.string.not_yet)
                        config.clickHandler = TaskDoneCallback(item, parent)
                        config.showDialogIfNeeded(parent.requireActivity())
                    }
                    listener.fragment.apply {
                        // reminder.type indexes RemindType.entries; an out-of-range index gives
                        // null and the event name ends in "null", e.g.
                        // reminder_click_done_type_null.
                        logEvent("reminder_click_done_type_${RemindType.entries.getOrNull(reminder.type)?.name}")

                    }
                }

                else -> {
                    val position = viewHolder.adapterPosition
                    val listener = adapter.listener
                    val item = adapter.items.getOrNull(position) ?: return
                    val parent: ReminderFragment = listener.fragment
                    val plant = item.plant

                    val reminder: RealmReminder = item.reminder
                    listener.fragment.viewModel.setPlanifyRecord(plant, false)
                    // The editor opens only when baseActivity is non-null; the record update above
                    // and the ad and log calls below run either way.
                    parent.baseActivity?.let {
                        it.addFragment(EditReminderFragment().apply {
                            this.resultData = MutableLiveData()
                            this.reminder = reminder.copy()
                        }, null)
                    }
                    listener.fragment.apply {
                        baseShowInterstitialAds()
                        logEvent("reminder_click_edit_type_${RemindType.entries.getOrNull(reminder.type)?.name}")
                    }
                }
            }


        }
    }
