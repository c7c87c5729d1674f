/*
 * Handles the edit screen's two buttons by action code. Code 0 flips the reminder's active flag,
 * swaps the updated reminder into the plant record's list, schedules or cancels its alarm to
 * match, saves it, tells the listener and leaves the screen. Any other code asks for delete
 * confirmation through a dialog whose answer goes to a ResultActionHandler.
 */
package app.reminder

import android.view.View
import app.util.ToastUtils
import app.plantdetail.ResultActionHandler
import app.dialog.ConfirmDialog
import com.soltara.plantidentify.kindwise.insectModel.InsectAdCallback
import com.alroren.plantidentifier.R

class EditReminderClickListener(
    private val owner: EditReminderFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                owner.reminder.isActive = !owner.reminder.isActive
                owner.plantRecord?.let { record ->
                    record.reminders.apply {
                        /**
                         * first throws NoSuchElementException when no reminder in the list shares
                         * this realmId, so the edited reminder must already be in the record.
                         */
                        val foundIndex = first {
                            it.realmId == owner.reminder.realmId
                        }
                        /**
                         * foundIndex is the matched element, not an index, so remove drops that
                         * object and add puts the edited one at the end of the list.
                         */
                        remove(foundIndex)
                        add(owner.reminder)
                    }
                    if (owner.reminder.isActive) ReminderScheduler.scheduleReminder(owner.requireContext(), owner.reminder)
                    else ReminderScheduler.cancelReminder(owner.requireContext(), owner.reminder)
                    owner.viewModel.saveReminder(owner.reminder, InsectAdCallback(28))
                    // The toast is posted to the handler rather than shown inline, and its text is
                    // chosen when it runs, after the flag has flipped.
                    owner.handler.post {
                        ToastUtils.showToast(
                            owner,
                            if (owner.reminder.isActive) R.string.turned_on_reminder else R.string.turned_off_reminder
                        )
                    }
                    owner.listener?.onSaved(owner.reminder)
                    owner.onBackPressed()
                }
            }

            else -> {
                val title = owner.getString(R.string.delete_reminder_title)
                val desc = owner.getString(R.string.delete_reminder_cf_desc)
                val cancel = owner.getString(R.string.text_cancel)
                val delete = owner.getString(R.string.delete)
                val callback = ResultActionHandler(owner, 1)
                val dialog = ConfirmDialog()
                dialog.imageRes = R.drawable.img_delete_task_cf
                dialog.title = title
                dialog.message = desc
                dialog.negativeText = cancel
                dialog.positiveText = delete
                dialog.callback = callback
                dialog.show(owner.requireActivity())
            }
        }
    }
}
