package app.myplants

import app.preview.DispatchRunnable
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import app.reminder.ReminderScheduler

class PlantRecordAction(private val owner: MyPlantsFragment2, private val item: RealmPlanifyRecord, private val kind: Int) : () -> Unit {

    /**
     * This item-first form always yields kind 1, which hides the record from history.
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
                item.showInHis = false
                owner.viewModel.updateRecord(item)
            }

            else -> {
                // Saves the record with isMyPlants inverted, then reschedules each of its
                // reminders.
                owner.viewModel.saveRecord(item, null, !item.isMyPlants)
                val iterator = item.reminders.iterator()
                while (iterator.hasNext()) {
                    val record = iterator.next()
                    val context = owner.requireContext()
                    ReminderScheduler.update(context, record)
                }
            }
        }
    }
}
