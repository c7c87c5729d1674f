/*
 * Applies a value chosen on the reminder edit screen to its ReminderFragment, with the kind
 * selecting how the value is cast and where it goes. Every kind except 3 stores the value in the
 * fragment's plant record or reminder, refreshes the matching display when one applies, and then
 * calls updateSaveButton. Kind 3 takes a Boolean and, when it is false, shows a NativeAdDialog
 * whose confirm action is a ReminderActionInvoker.
 */
package app.reminder

import app.dialog.NativeAdDialog
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.reminder.RemindType

internal class ReminderEditCallback(
    private val fragment: ReminderFragment,
    private val kind: Int,
) : Function1<Any, Any?> {

    override fun invoke(value: Any): Any? {
        when (kind) {
            0 -> {
                val item = value as RealmPlanifyRecord
                fragment.plantRecord = item
                fragment.bindPlantRecord()
                fragment.updateSaveButton()
                return Unit
            }

            1 -> {
                val time = value as Long
                fragment.reminder.startDate = time
                fragment.updateSaveButton()
                return Unit
            }

            2 -> {
                val timeMillis = value as Long
                fragment.reminder.timeOfDayExecute = timeMillis
                fragment.displayTimeOfDay(timeMillis)
                fragment.updateSaveButton()
                return Unit
            }

            3 -> {
                val updatePeriod = value as Boolean
                // requireActivity throws IllegalStateException on a detached fragment, so nothing
                // is shown once it is no longer added.
                if (!fragment.isAdded) return Unit
                if (!updatePeriod) {
                    NativeAdDialog().apply {
                        this.onConfirm = ReminderActionInvoker(fragment, 2)
                    }.showDialogIfNeeded(fragment.requireActivity())
                }
                return Unit
            }

            else -> {
                val type = value as RemindType
                // Stores the enum ordinal, so reordering RemindType constants changes what stored
                // values mean.
                fragment.reminder.type = type.ordinal
                fragment.updateRemindTypeLabel()
                fragment.updateSaveButton()
                return Unit
            }
        }
    }
}
