/*
 * Uses kind to choose between two jobs: kind 0 writes the sort title for type into tvSortByDesc,
 * and any other kind reapplies the owner's filter with type.
 */
package app.myplants

import app.dialog.PlanType
import app.ui.binding.FragmentMyPlantsTabPlantBinding

class TypeTextUpdater(private val owner: MyPlantsFragment2, private val type: PlanType, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Casts binding to the plant tab binding; any other binding type throws
            // ClassCastException.
            0 -> {
                (owner.binding as FragmentMyPlantsTabPlantBinding).tvSortByDesc.text = PlanType.getTitle(owner.requireContext(), this.type)
            }

            else -> owner.applyFilter(owner.category, this.type, HistoryTask(owner, 2))
        }
    }
}
