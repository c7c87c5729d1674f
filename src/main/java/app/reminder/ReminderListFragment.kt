/*
 * Shows one RemindType's reminders for the plant record held by the activity-scoped
 * IdentifyViewModel, and opens editors for adding or changing them. The reminders list is shared
 * with ReminderAdapter and with the task and listener classes, which change it and then post
 * adapter notifications through handler. Row toggles schedule or cancel a reminder and save it;
 * row clicks open EditReminderFragment.
 */
package app.reminder

import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.color.DispatchRunnable2
import app.identify.IdentifyViewModel
import app.reminder.ui.ReminderAdapter
import app.ui.binding.FragmentListRemindersBinding
import app.ui.util.setVisible
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.alroren.plantidentification.base.BaseActivity
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R
import app.util.ContextHelper
import java.util.concurrent.Executors
import app.ads.AdConfig

class ReminderListFragment : BaseFragment<FragmentListRemindersBinding>(ReminderBindingInflater) {

    val viewModel by activityViewModels<IdentifyViewModel>()

    /**
     * lazy reads viewModel.getPlanifyRecord() once; the value stays fixed for this fragment after first
     * access.
     */
    val planifyRecord: RealmPlanifyRecord by lazy {
        viewModel.getPlanifyRecord()
    }

    /**
     * Optional callback that ReminderTask and ListUpdateTask invoke after the adapter
     * notifications they make; when null, nothing is told.
     */
    var onDataChanged: (() -> Unit)? = null

    /**
     * Read by initView for the title and by ReminderTask to filter by ordinal, so it must be
     * assigned before initView runs.
     */
    var remindType = RemindType.Watering

    /**
     * The same list object the adapter renders; the loader and the listeners change its contents
     * and then post notifications, and it is never reassigned.
     */
    val reminders = ArrayList<RealmReminder>()

    /**
     * Lazy because requireContext() throws before the fragment is attached; it is first needed in
     * initView.
     */
    val adapter by lazy {
        ReminderAdapter(
            requireContext(),
            reminders,
            { list, position, value ->
                list.getOrNull(position)?.let {
                    it.isActive = value
                    // Enabling schedules the reminder with ReminderScheduler and disabling cancels
                    // it, before the new state is saved through the view model.
                    if (value) {
                        ReminderScheduler.scheduleReminder(requireContext(), it)
                    } else {
                        ReminderScheduler.cancelReminder(requireContext(), it)
                    }
                    viewModel.saveReminder(it) {
                        handler.post(DispatchRunnable2(7, this@ReminderListFragment, value))
                    }
                    Log.d("www", " toggle reminder ${it.realmId} $value")
                }
            },
            { list, position ->
                list.getOrNull(position)?.let {
                    Log.d("www", " click reminder ${it.realmId}")
                    baseActivity?.let { activity ->
                        BaseActivity.addFragment(
                            activity,
                            EditReminderFragment().apply {
                                // The editor works on it.copy(); the listed entry is only replaced
                                // when ReminderEditListener.onSaved runs for this position.
                                this.reminder = it.copy()
                                this.listener = ReminderEditListener(
                                    this@ReminderListFragment,
                                    position
                                )
                            }, null, 1020
                        )
                    }
                    baseShowInterstitialAds()
                }
            }
        )
    }

    override fun hasNativeMedia(): Boolean {
        return true
    }

    override fun initView() {
        binding.titleBinding.backButton.setOnClickListener {
            onBackPressed()
        }
        // The title is the localized type name, a space, then the tasks string; for example,
        // RemindType.Misting gives R.string.misting followed by R.string.tasks.
        binding.titleBinding.titleView.text =
            buildString {
                append(
                    ContextHelper.getString(
                        requireContext(),
                        when (remindType) {
                            RemindType.Watering -> R.string.watering
                            RemindType.Rotating -> R.string.rotating
                            RemindType.Misting -> R.string.misting
                            RemindType.Fertilizing -> R.string.fertilizing
                        }
                    )
                )
                append(' ')
                append(getString(R.string.tasks))
            }
        binding.titleBinding.vipAnimation.setVisible(false)
        binding.titleBinding.ivVip1.setVisible(false)
        binding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@ReminderListFragment.adapter
        }
        binding.secondContainer.setOnClickListener {
            showAddReminderDialog()
        }
        binding.emptyText.setOnClickListener {
            showAddReminderDialog()
        }
        // Loading runs off the main thread: ReminderTask type 0 fills reminders, then posts type 1
        // to handler to refresh the list and set the empty view.
        Executors.newCachedThreadPool().execute(ReminderTask(this, 0))
    }

    fun showAddReminderDialog() {
        baseActivity?.let { activity ->
            BaseActivity.addFragment(activity, ReminderFragment().apply {
                this.selectedRemindType = remindType
                this.plantRecord = viewModel.getPlanifyRecord()
                this.listener = ReminderAddListener(this@ReminderListFragment)
            }, null, 1020)
        }
        baseShowInterstitialAds()
    }

    override fun onBackPressed() {
        baseActivity?.popTopFragment()
        if (AdConfig.getAdShowType() == 1) {
            baseShowInterstitialAds()
        }
    }

}
