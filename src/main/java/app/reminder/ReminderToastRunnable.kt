/*
 * Shows one of three toasts for the edit screen when run: code 0 reports the reminder turned on or
 * off, read from its active flag at run time, 1 asks the user to select a plant, and any other
 * code confirms the save.
 */
package app.reminder

import app.util.ToastUtils
import com.alroren.plantidentifier.R

class ReminderToastRunnable(
    private val owner: EditReminderFragment,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                ToastUtils.showToast(
                    owner,
                    if (owner.reminder.isActive) R.string.turned_on_reminder else R.string.turned_off_reminder
                )
            }

            1 -> {
                ToastUtils.showToast(owner, R.string.select_plant)
            }

            else -> {
                ToastUtils.showToast(owner, R.string.save_reminder)
            }
        }
    }
}
