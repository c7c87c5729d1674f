/*
 * Shows a message using the fragment's context: kind 0 shows the select_plant string, and every
 * other kind shows save_reminder.
 */
package app.reminder

import message.MessageUtils
import com.alroren.plantidentifier.R

internal class ReminderMessageRunnable(
    private val fragment: ReminderFragment,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> MessageUtils.showMessage(R.string.select_plant, fragment.context)
            1 -> MessageUtils.showMessage(R.string.save_reminder, fragment.context)
            else -> MessageUtils.showMessage(R.string.save_reminder, fragment.context)
        }
    }
}
