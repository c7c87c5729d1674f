/*
 * Handles the buttons on the plant search detail screen, choosing the behaviour from the action id
 * given at construction: 0 goes back, 1 shares the record and logs it, and any other id toggles
 * the record's my-plants flag through the fragment's view model.
 */
package app.search

import android.view.View
import app.callbacks.EventCallback
import app.logging.ShareUtils
import app.reminder.ReminderScheduler

class ActionClickListener(

    val detailFragment: PlantDetailFragment,

    val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val j = PlantDetailFragment.DEFAULT_INDEX
        when (actionId) {
    0 -> {
        run {
            detailFragment.onBackPressed()
        }
    }
    1 -> {
        run {
            ShareUtils.share(detailFragment.requireContext(), detailFragment.record)
            detailFragment.logEvent("click_share_plant_search_result")
        }
    }
    else -> {
        run {
            // Reminders are scheduled only when the record is already marked before the toggle,
            // and the flag passed on is the inverse of the current one.
            if (detailFragment.record.isMyPlants) {
                for (r in detailFragment.record.reminders) {
                    ReminderScheduler.scheduleReminder(detailFragment.requireContext(), r)
                }
            }
            detailFragment.viewModel.setMyPlant(
                detailFragment.record,
                { EventCallback(detailFragment, 17)(it) },
                !detailFragment.record.isMyPlants,
            )
            detailFragment.logEvent("click_add_to_plant_search")
        }
    }
}
    }
}
