/*
 * Bottom sheet listing sort options in a RecyclerView, sharing IdentifyViewModel with the host
 * activity. initViews sets the adapter and layout manager, posts a DispatchRunnable to run after
 * layout, and hands the two header clicks to TypeSelectListener with codes 0 and 1.
 */
package app.dialog

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.identify.IdentifyViewModel
import app.myplants.PlantCategory
import app.myplants.SortSelectionListener
import app.ui.binding.TextRecyclerBinding
import app.ui.sheet.setUpBottomSheet
import com.alroren.plantidentification.base.BaseBindingDialogFragment

class MyPlantsFragment : BaseBindingDialogFragment<TextRecyclerBinding>(
    SortRecordOptionInflater
) {
    /**
     * Lazy because the adapter needs a context: the first read, in initViews, creates it, and a
     * read before the fragment is attached would throw from requireContext. Its row callback does
     * nothing.
     */
    val sortAdapter = lazy {
        LanguageSortAdapter(requireContext()) { _, _ -> }
    }
    var adapter: SortSelectionListener? = null
    val viewModel: IdentifyViewModel by activityViewModels()
    var selectedTab = PlantCategory.MyPlants

    override fun initViews(view: View) {
        binding.recycler.adapter = sortAdapter.value
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())

        // The list's current sort is highlighted once the rows are laid out.
        binding.recycler.post(DispatchRunnable(this, 0))

        setUpBottomSheet()

        // Done (tv_done) applies the highlighted sort, Cancel (tv_cancel) closes the sheet.
        binding.subtitle.setOnClickListener(TypeSelectListener(this, 0))
        binding.title.setOnClickListener(TypeSelectListener(this, 1))
    }
}
