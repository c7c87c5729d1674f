package app.mushroom

import android.view.View
import app.logging.ShareUtils
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord

// kind 0 goes back, any other kind shares the shown record
class ClickListener(private val screen: MushroomDetailFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Sharing throws if screen.record is null or not a RealmPlanifyRecord.
        when (kind) {
            0 -> screen.onBackPressed()
            else -> ShareUtils.shareRecord(screen.requireContext(), screen.recordState.value)
        }
    }
}
