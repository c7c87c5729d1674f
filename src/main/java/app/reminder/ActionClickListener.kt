/*
 * Routes a click to the owning list fragment by action code: 0 goes back, and 1 or any other code
 * opens the add-reminder dialog.
 */
package app.reminder

import android.view.View

class ActionClickListener(
    private val owner: ReminderListFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                owner.onBackPressed()
            }

            1 -> {
                owner.showAddReminderDialog()
            }

            else -> {
                owner.showAddReminderDialog()
            }
        }
    }
}
