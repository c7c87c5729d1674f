/*
 * Handles sort-type popup clicks: kind 0 dismisses and applies the selected PlanType, other kinds
 * only dismiss. Applying posts a label update, plus a background update when the type changes.
 */
package app.dialog

import android.view.View
import android.view.View.OnClickListener
import app.myplants.PlantCategory
import app.myplants.TypeTextUpdater
import java.util.concurrent.Executors

class TypeSelectListener(val popup: MyPlantsFragment, val kind: Int) :
    OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                popup.dismissAllowingStateLoss()
                popup.adapter?.let {
                    var type =
                        PlanType.entries[popup.sortAdapter.value.selectedPosition]
                    val parent = it.fragment
                    parent.handler.post(TypeTextUpdater(parent, type, 0))
                    // My Plants compares with sortType and History with sortMode; other categories
                    // get only the label update.
                    when (parent.category) {
                        PlantCategory.MyPlants -> {
                            if (type != parent.viewModel.sortType.value) {
                                Executors.newCachedThreadPool().execute(TypeTextUpdater(parent, type, 1))
                            }
                        }

                        PlantCategory.History -> {
                            if (type != parent.viewModel.sortMode.value) {
                                Executors.newCachedThreadPool().execute(TypeTextUpdater(parent, type, 1))
                            }
                        }

                        else -> {}
                    }
                }
            }

            else -> popup.dismissAllowingStateLoss()
        }
    }
}
