package app.dialog

import android.view.View
import android.view.View.OnClickListener
import plants.PlantListType
import plants.SortTypeRunnable
import java.util.concurrent.Executors

class TypeSelectListener(val popup: RealmPlanifyFragment, val kind: Int) :
    OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Dismissed first, while the listener and sort adapter are still read afterwards.
                popup.dismissAllowingStateLoss()
                popup.listener?.let {
                    var type =
                        SortType.entries[popup.sortAdapter.value.selectedPosition]
                    val parent = it.fragment
                    // The UI update is always posted. Code 1 work runs on a new pool thread only
                    // when the type differs from the stored one. Other list types get just the
                    // posted update.
                    parent.handler.post(SortTypeRunnable(parent, type, 0))
                    when (parent.currentListType()) {
                        PlantListType.MyPlants -> {
                            if (type != parent.sharedViewModel().myPlantsSortType.value) {
                                Executors.newCachedThreadPool().execute(SortTypeRunnable(parent, type, 1))
                            }
                        }

                        PlantListType.History -> {
                            if (type != parent.sharedViewModel().historySortType.value) {
                                Executors.newCachedThreadPool().execute(SortTypeRunnable(parent, type, 1))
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
