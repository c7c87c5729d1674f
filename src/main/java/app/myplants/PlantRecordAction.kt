/*
 * Runs one of three record actions, chosen by kind. Kind 0 posts DispatchRunnable 28 to the
 * owner's handler, and kind 1 hides the record from history and saves it. Any other value toggles
 * My plants and cancels reminder alarms.
 */
package app.myplants

import app.preview.DispatchRunnable
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import app.reminder.ReminderScheduler

class PlantRecordAction(private val owner: MyPlantsFragment2, private val item: RealmPlanifyRecord, private val kind: Int) : () -> Unit {

    /**
     * Defaults to kind 1, the hide-from-history action.
     */
    constructor(item: RealmPlanifyRecord, owner: MyPlantsFragment2) : this(owner, item, 1)

    override fun invoke() {
        when (kind) {
            0 -> {
                val handler = owner.handler
                val runnable: Runnable = DispatchRunnable(28, item, owner)
                handler.post(runnable)
            }

            1 -> {
                item.setShowInHis(false)
                owner.viewModel.saveRecord(item, null, false)
            }

            else -> {
                // Flips the record's My plants flag (leaving My plants deletes its reminders), and
                // cancels the alarm of each of its reminders, as DispatchRunnable 28 does.
                owner.viewModel.setMyPlant(item, null, !item.isMyPlants)
                val iterator = item.reminders.iterator()
                while (iterator.hasNext()) {
                    val record = iterator.next()
                    // requireContext throws IllegalStateException if the fragment is detached
                    // before the loop finishes.
                    val context = owner.requireContext()
                    ReminderScheduler.cancelReminder(context, record)
                }
            }
        }
    }
}
