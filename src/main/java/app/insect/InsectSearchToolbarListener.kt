package app.insect

import android.view.View
import app.logging.ShareUtils

// action 0 goes back, 1 shares and logs the click, any other value only shares
class InsectSearchToolbarListener(
    private val fragment: InsectDetailFragment,
    private val action: Int
) : View.OnClickListener {
    /**
     * Action 1 and every other non-zero value share the same record; only 1 logs an event.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.onBackPressed()
            1 -> {
                ShareUtils.shareRecord(fragment.requireContext(), fragment.record)
                fragment.logEvent("click_share_insect_search_result")
            }
            else -> ShareUtils.shareRecord(fragment.requireContext(), fragment.record)
        }
    }
}
