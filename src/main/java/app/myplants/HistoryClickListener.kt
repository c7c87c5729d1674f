/*
 * Handles taps on the owner fragment's sort and add buttons, chosen by tag. Tag 0 opens the sort
 * dialog, other tags open the add-record dialog, and each tap logs an analytics event.
 */
package app.myplants

import android.view.View
import app.dialog.AddRecordDialog
import app.dialog.MyPlantsFragment

class HistoryClickListener(
    val owner: MyPlantsFragment2,
    private val tag: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (tag) {
            0 -> {
                val listener = SortSelectionListener(owner)
                MyPlantsFragment().also { dialog ->
                    dialog.adapter = listener
                    // Preselects the owner's own category, so the dialog opens on the tab the tap
                    // came from.
                    dialog.selectedTab = owner.category
                    dialog.showInActivity(owner.activity)
                }
                owner.logEvent("click_sort_my_plants")
            }

            1 -> {
                val listener = PlantActionListener(owner)
                AddRecordDialog().apply {
                    this@apply.listener = listener
                    showInActivity(owner.requireContext())
                }
                owner.logEvent("click_add_plant_big")
            }

            else -> {
                // Same dialog and listener as tag 1; only the logged event name differs.
                val listener = PlantActionListener(owner)
                AddRecordDialog().apply {
                    this@apply.listener = listener
                    showInActivity(owner.requireContext())
                }
                owner.logEvent("click_add_plant_small")
            }
        }
    }
}
