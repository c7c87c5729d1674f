package app.myplants

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.AddRecordDialog
import app.identify.IdentifyViewModel
import app.logging.LazyUtils
import app.myplants.ui.PlantGroupAdapter
import app.reminders.ActiveReminderItem
import app.reminders.MyPlantsGroupReminder
import com.alroren.plantidentification.base.BaseLambda
import app.ui.util.launchInLifecycle
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.alroren.plantidentification.base.BaseFragment
import app.ui.binding.FragmentMyPlantsTabReminderBinding

/**
 * Lists the active reminders of the plants, grouped by type, and rebuilds the groups when the records change.
 */
class ReminderFragment : BaseFragment<FragmentMyPlantsTabReminderBinding>(ReminderBindingInflater) {

    companion object {
        const val DEFAULT_ID = 0
    }

    val viewModel by activityViewModels<IdentifyViewModel>()
    private var selectedIndex = DEFAULT_ID
    val reminders: MutableList<ActiveReminderItem> = ArrayList()
    val items = ArrayList<MyPlantsGroupReminder>()

    // The groups' list (BaseLambda 14: PlantGroupAdapter over items), built on first use in initView.
    val adapter: PlantGroupAdapter by LazyUtils.lazy(BaseLambda(this, 14))

    override fun hasNativeMedia(): Boolean = true

    override fun initView() {

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // The add buttons of the empty views: add a reminder, add a plant.
        binding.tvAddReminderBigBtn.setOnClickListener(MyPlantsClickListener(this, 0))
        binding.tvAddBigBtn.setOnClickListener(MyPlantsClickListener(this, 1))
        binding.tvAdd.setOnClickListener(MyPlantsClickListener(this, 2))

        selectedIndex = viewModel.resultCount.value

        // Each change of the records rebuilds the reminder groups (ReminderRefresher).
        launchInLifecycle(ReminderCollector(this))
    }

    // The add-plant sheet: search a plant or identify one (PlantActionCallbacks).
    fun handleAddItemRequest() {
        AddRecordDialog().apply { listener = PlantActionCallbacks(this@ReminderFragment) }.showInActivity(requireContext())
    }

    fun createWateringReminder() {
        // Opens the watering-reminder editor with no preselected plant, then shows an interstitial
        // and logs the click.
        baseActivity?.addFragment(app.reminder.ReminderFragment().apply { selectedRemindType = RemindType.Watering })
        baseShowInterstitialAds()
        logEvent("click_home_create_reminder")
    }

}
