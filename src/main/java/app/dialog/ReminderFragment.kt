/*
 * Bottom sheet that lists reminder types in a RecyclerView through a SelectableAdapter and
 * preselects the current remindType. Callers set remindType before the sheet is shown. initViews
 * attaches the adapter and then selects remindType.ordinal on the main thread. persistRemindType
 * reads the adapter's selected position back into remindType and dismisses the sheet.
 */
package app.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.logging.LazyUtils
import app.ui.binding.ListLayoutBinding
import app.ui.sheet.setUpBottomSheet
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.alroren.plantidentification.base.SelectableAdapter
import com.alroren.plantidentification.base.BaseBindingDialogFragment
import com.alroren.plantidentification.base.BaseLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class  ReminderFragment: BaseBindingDialogFragment<ListLayoutBinding>(ReminderTypeBindingInflater) {
    companion object {
        const val REQUEST_CODE = 0
    }
    var remindType: RemindType = RemindType.Watering
    var callback: ((RemindType) -> Any?)? = null

    /**
     * Created on first access through LazyUtils.lazy; initViews triggers creation when it assigns
     * the adapter to the RecyclerView.
     */
    private val adapter: SelectableAdapter by LazyUtils.lazy(BaseLambda(this, 2))
    override fun initViews(view: View) {
        setUpBottomSheet()
        (binding as ListLayoutBinding).recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside apply, a bare adapter refers to the
            // RecyclerView's own property.
            adapter = this@ReminderFragment.adapter
        }
        // The selection is set after the adapter is attached, in a coroutine that switches to the
        // main dispatcher before it touches the adapter.
        GlobalScope.launch {
            // Mark the current remind type as selected on the main thread
            withContext(Dispatchers.Main) {
                SelectableAdapter.setSelectedPosition(adapter, remindType.ordinal)
            }
        }
    }

    /** Keeps the type picked in the list and closes the sheet (on the main thread). */
    suspend fun persistRemindType() = withContext(Dispatchers.Main) {
        // getOrNull returns null for a position outside entries, such as -1, so remindType then
        // keeps its previous value.
        RemindType.entries.getOrNull(adapter.selectedPosition)?.let { remindType = it }
        dismissAllowingStateLoss()
    }
}
