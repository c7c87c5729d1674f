/*
 * Handles the select-plant screen's buttons: mode 0 only goes back, and any other mode hands the
 * selected record to owner.onItemSelected and then goes back.
 */
package app.selectplant

import android.view.View
import app.util.ToastUtils
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.alroren.plantidentifier.R

class PlantClickListener(
    val owner: ChoosePlantFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 ->{
                owner.onBackPressed()
            }
            else -> {
                val adapter = owner.plantAdapter
                // A negative selectedPosition means nothing is picked, so a toast asks for a
                // choice and the screen stays open.
                if (adapter.value.selectedPosition < 0) {
                    ToastUtils.show(owner, R.string.choose_plant)
                    return
                }
                val items = owner.plantItems
                val record = items.getOrNull(adapter.value.selectedPosition) as RealmPlanifyRecord? ?: return
                owner.onItemSelected?.invoke(record)

                owner.onBackPressed()
            }
        }
    }
}
