package app.myplants

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.identify.IdentifyAction
import app.identify.IdentifyViewModel
import app.myplants.ui.PlantGroupAdapter
import app.ui.util.launchInLifecycle
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.alroren.plantidentification.base.BaseFragment
import app.ui.binding.FragmentMyPlantsTabReminderBinding

/**
 * Lists plant reminders and updates entries in place when the view model emits reminder changes.
 */
class ReminderFragment : BaseFragment<FragmentMyPlantsTabReminderBinding>(ReminderBindingInflater) {

    companion object {
        const val DEFAULT_ID = 0
    }

    private val viewModel by activityViewModels<IdentifyViewModel>()
    private var selectedIndex = DEFAULT_ID
    private val reminders: MutableList<Any> = ArrayList()
    private val items: MutableList<Any> = ArrayList()

    /**
     * Built lazily on first access in initView, so the callbacks can reach viewModel and fragment
     * methods.
     */
    private val adapter: PlantGroupAdapter by lazy {
        PlantGroupAdapter(
            onClickRoot = { right ->
                val frag = ReminderDetailFragment.getInstance(right)
                frag.listener = object : AddReminderListener {
                    // After a reminder is added in the detail screen, the reminders for that
                    // item's id are reloaded.
                    override fun onAddReminder() {
                        viewModel.getReminder(right.id)
                    }
                }
                addFragment(frag)
            },
            onLongClick = { id ->

            },
            onDeleteClick = { id ->

            },
            onAddReminder = { wateringReminder ->
                viewModel.updateReminder(wateringReminder)
            })
    }

    override fun hasNativeMedia(): Boolean = true

    override fun initView() {

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        binding.btnHideOffer.setOnClickListener(ReminderClickListener(this, 0))
        binding.btnUpgrade.setOnClickListener(ReminderClickListener(this, 1))
        binding.btnLimitedOffer.setOnClickListener(ReminderClickListener(this, 2))

        selectedIndex = viewModel.resultCount.value

        launchInLifecycle {
            viewModel.action.collect {
                when (it) {
                    is IdentifyAction.UpdateReminder -> {
                        val reminder = it.reminder
                        // Matching uses equals. An update for a reminder not in the list returns
                        // -1 and is dropped.
                        val position = reminders.indexOf(reminder)
                        if (position != -1) {
                            reminders[position] = reminder
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    fun createWateringReminder() {
        // Opens the watering-reminder editor with no preselected plant, then shows an interstitial
        // and logs the click.
        baseActivity?.addFragment(com.soltara.plantidentify.kindwise.reminder.ReminderFragment.getInstance(null, null, RemindType.Watering))
        baseShowInterstitialAds()
        logEvent("click_home_create_reminder")
    }

}
