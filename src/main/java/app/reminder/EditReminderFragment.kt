/*
 * Reuses the reminder screen for an existing reminder. The plant record comes from the shared view
 * model, the remind-type row becomes an on/off toggle and a delete button appears, both wired to
 * EditReminderClickListener. Saving replaces the stored reminder in the record instead of adding a
 * new one.
 */
package app.reminder

import androidx.lifecycle.MutableLiveData
import app.util.ToastUtils
import app.ui.util.setVisible
import com.soltara.plantidentify.kindwise.insectModel.InsectAdCallback
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.alroren.plantidentifier.R

class EditReminderFragment : ReminderFragment() {
    // Set by the screen that opens the editor.
    var resultData: MutableLiveData<Any?>? = null

    /**
     * Unlike the base version, this never changes the type; it only labels the toggle from the
     * current active flag and refreshes the type label.
     */
    override fun updateRemindTypeView() {
        binding.ivArrowRemind.setVisible(false)
        binding.tvUpdateReminder.apply {
            setVisible(true)
            text = getString(
                if (reminder.isActive)
                    R.string.off_reminder
                else R.string.on_reminder
            )
            setOnClickListener(
                EditReminderClickListener(owner = this@EditReminderFragment, action = DEFAULT_ID)
            )
        }
        updateRemindTypeLabel()
    }
    override fun initView() {
        // Must run before super.initView, which enables the save icon and binds the plant row from
        // plantRecord.
        plantRecord = viewModel.getPlanifyRecord()
        super.initView()
        // Turns save off again after the base enabled it for a non-null record.
        binding.titleBar.ivVip1.isEnabled = false
        binding.titleBar.titleView.text = getString(R.string.edit_reminder)
        binding.tvDeleteReminder.apply {
            setVisible(true)
            setOnClickListener(
                EditReminderClickListener(
                    owner = this@EditReminderFragment,
                    action = 1
                )
            )
        }
    }
    override fun saveReminder() {
        if (plantRecord == null) {
            handler.post {
                ToastUtils.showToast(this@EditReminderFragment, R.string.select_plant)
            }
            return
        }
        plantRecord?.apply {
            reminders?.apply {
                // Saving re-arms the reminder: it becomes active again, its completion status is
                // cleared and its last attempt date is reset to -1.
                reminder.isActive = true
                reminder.completeStatus = 0
                reminder.lastAttemptDate = -1L
                val foundIndex = first {
                    it.realmId == reminder.realmId
                }
                remove(foundIndex)
                add(reminder)
                ReminderScheduler.cancelReminder(requireContext(), reminder)
                ReminderScheduler.scheduleReminder(requireContext(), reminder)
                viewModel.saveReminder(reminder, InsectAdCallback(29))
            }
        }

        handler.post {
            ToastUtils.showToast(this@EditReminderFragment, R.string.save_reminder)
        }
        // If reminder.type is outside RemindType's range, getOrNull yields null and the event name
        // becomes reminder_edit_type_null.
        logEvent(
            "reminder_edit_type_${
                RemindType.entries.getOrNull(reminder.type)?.name
            }"
        )
        listener?.onSaved(reminder)
        onBackPressed()

    }
    companion object {
        const val DEFAULT_ID: Int = 0
    }
}
