/*
 * Runs one record action for InsectSearchFragment, and the constructor used fixes which one. The
 * fragment-first constructor opens the record's action dialog. The item-first constructor hides
 * the record from history and saves it.
 */
package app.insect

import app.factory.ScreenFactory
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord

internal class RecordActionTask : Runnable {
    private val fragment: InsectSearchFragment
    private val action: Int
    private val item: RealmPlanifyRecord

    constructor(fragment: InsectSearchFragment, item: RealmPlanifyRecord) {
        this.fragment = fragment
        this.item = item
        this.action = 0
    }

    constructor(item: RealmPlanifyRecord, fragment: InsectSearchFragment) {
        this.item = item
        this.fragment = fragment
        this.action = 1
    }

    override fun run() {
        when (action) {
            0 -> {
                val action = RecordActionHandler(fragment, item, 0)
                val dialog = ScreenFactory.createActionDialog(action)
                dialog.showInActivity(fragment.activity)
            }

            else -> {
                // The flag is cleared before saveRecord, so the saved record no longer passes the
                // showInHis filter that builds the history list.
                item.setShowInHis(false)
                fragment.searchViewModel.saveRecord(item, null, false)
            }
        }
    }
}
