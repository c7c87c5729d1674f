/*
 * Handles the result screen's buttons, with kind choosing the action. Kind 0 goes back through the
 * parent ResultContainerFragment, 1 shows the upgrade screen, 2 shares the record and 3 returns to
 * the camera. Any other kind toggles whether the record belongs to My Plants.
 */
package app.plantdetail

import android.view.View
import app.camera.CameraFragment
import app.identify.ui.ResultContainerFragment
import app.reminder.ReminderScheduler
import app.logging.ShareUtils

class ResultClickListener(
    private val owner: PlantResultFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = owner
        when (kind) {
            0 -> fragment.parentFragment.let {
                // Does nothing when there is no parent or the parent is of another type.
                if (it is ResultContainerFragment)
                    it.onBackPressed()
            }
            1 -> fragment.showUpgradeFragment()
            2 -> {
                ShareUtils.shareResult(
                    fragment.requireContext(),
                    fragment.record
                )
                fragment.logEvent("click_share_plant_result")
            }
            3 -> {
                // With no base activity the camera step is skipped, but loading is still set and
                // the interstitial is still requested.
                fragment.baseActivity?.popFragment(CameraFragment.newInstance())

                fragment.viewModel.setLoading(true)
                fragment.baseShowInterstitialAds()
            }
            else -> {
                // Before a plant leaves My Plants, each of its reminders is cancelled. The third
                // argument to setMyPlant is the inverse of the current flag.
                if (fragment.record.isMyPlants) {
                    for (reminder in fragment.record.reminders) {
                        val context = fragment.requireContext()
                        ReminderScheduler.cancelReminder(context, reminder)
                    }
                }
                fragment.viewModel.setMyPlant(
                    fragment.record,
                    {
                        // Once saving completes, ResultRunnable kind 2 is posted to the fragment's
                        // handler to show the toast, update the reminder tab and reset the add
                        // button.
                        fragment.handler.post(ResultRunnable(fragment, 2))
                    },
                    !fragment.record.isMyPlants
                )
                fragment.logEvent("click_add_to_plant_identify")
            }
        }
    }
}
