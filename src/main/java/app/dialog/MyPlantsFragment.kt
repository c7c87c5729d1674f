package app.dialog

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.identify.IdentifyViewModel
import app.myplants.MyPlantsAdapter
import app.myplants.MyPlantsTab
import app.ui.binding.TextRecyclerBinding
import app.ui.sheet.setUpBottomSheet
import com.alroren.plantidentification.base.BaseBindingDialogFragment

/**
 * Dialog that lists entries in a single vertical list and shows as a bottom sheet.
 */
class MyPlantsFragment : BaseBindingDialogFragment<TextRecyclerBinding>(
    SortRecordOptionInflater
) {
    /**
     * Created on first access and kept for the life of this fragment instance.
     */
    private val plantListAdapter by lazy {
        LanguageSortAdapter()
    }
    var adapter: MyPlantsAdapter? = null
    /**
     * Scoped to the activity, so this dialog shares one IdentifyViewModel with the other screens
     * of that activity.
     */
    val viewModel: IdentifyViewModel by activityViewModels()
    var selectedTab = MyPlantsTab.MyPlants

    override fun initViews(view: View) {
        binding.recycler.adapter = plantListAdapter
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())

        binding.recycler.post {
        }

        setUpBottomSheet()

        binding.subtitle.setOnClickListener {
            selectedTab = MyPlantsTab.MyPlants
        }
        binding.title.setOnClickListener {
            selectedTab = MyPlantsTab.Favourites
        }
    }
}
