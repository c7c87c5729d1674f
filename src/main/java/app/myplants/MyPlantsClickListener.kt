/*
 * Routes a click by kind. Kind 0 opens the add-reminder dialog with a callback bound to the owner
 * and logs the tap. Any other kind asks the owner to add an item.
 */
package app.myplants

import android.view.View
import app.dialog.ReminderFragment as AddReminderDialog

class MyPlantsClickListener(
    private val owner: ReminderFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val callback = AddReminderCallback(owner)
                val dialog = AddReminderDialog()
                dialog.callback = callback
                dialog.showInActivity(owner.requireContext())
                owner.logEvent("click_home_add_plant_reminder_tab")
            }
            1 -> owner.handleAddItemRequest()
            else -> owner.handleAddItemRequest()
        }
    }
}
