package app.reminder

import app.util.MessageUtils
import com.alroren.plantidentifier.R

internal class ReminderMessageRunnable(
    private val fragment: ReminderFragment,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> MessageUtils.showMessage(fragment, R.string.select_plant)
            // Kind 1 and any other kind show the same save_reminder message.
            1 -> MessageUtils.showMessage(fragment, R.string.save_reminder)
            else -> MessageUtils.showMessage(fragment, R.string.save_reminder)
        }
    }
}
