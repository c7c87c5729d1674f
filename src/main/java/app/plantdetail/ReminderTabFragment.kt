package app.plantdetail

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.color.DispatchRunnable2
import app.identify.IdentifyViewModel
import app.reminder.EditReminderFragment
import app.reminder.ReminderScheduler
import app.reminder.ui.ReminderAdapter
import app.ui.binding.RecyclerListBinding
import com.alroren.plantidentification.base.BaseActivity
import com.alroren.plantidentification.base.BaseFragment
import com.soltara.plantidentify.kindwise.reminder.RealmReminder

/**
 * The reminder tab of a plant result: the record's care reminders, each switched on or off and
 * opened for editing; a record not in My plants shows the "add to My plants" view instead.
 */
class ReminderTabFragment : BaseFragment<RecyclerListBinding>(ReminderTabBindingInflater) {
    val viewModel: IdentifyViewModel by activityViewModels()
    val reminders = ArrayList<RealmReminder>()
    val adapter = lazy {
        ReminderAdapter(
            requireContext(),
            reminders,
            { list, position, value ->
                list.getOrNull(position)?.let {
                    it.isActive = value
                    if (value) ReminderScheduler.scheduleReminder(requireContext(), it)
                    else ReminderScheduler.cancelReminder(requireContext(), it)
                    viewModel.saveReminder(it, null)
                }
            },
            { list, position ->
                list.getOrNull(position)?.let {
                    baseActivity?.let { activity ->
                        BaseActivity.addFragment(activity, EditReminderFragment().apply { reminder = it.copy() }, null, 1020)
                    }
                }
            }
        )
    }

    override fun initView() {
        val record = viewModel.planifyRecord
        reminders.clear()
        reminders.addAll(record.reminders)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter.value
        // "Add to My plants" adds the record as the result screen's own button does.
        binding.header.setOnClickListener { (parentFragment as? PlantResultFragment)?.binding?.tvAdd?.performClick() }
        DispatchRunnable2(5, this, !record.isMyPlants).run()
    }
}
