/*
 * Handles clicks on the reminder editing screen and picks its behaviour from the action code fixed
 * at construction. The type, time, date and plant pickers each get a ReminderEditCallback bound to
 * the fragment with its own code, so the chosen value flows back to the fragment through that
 * callback. On newer Android versions, saving first goes through a notification permission check.
 * Any code outside the six constants opens the plant picker.
 */
package app.reminder

import android.os.Build
import android.view.View

import app.util.ContextHelper

import app.ui.binding.FragmentReminderBinding
import app.dialog.ReminderFragment as RemindTypeDialog
import app.dialog.TimeSelectDialog
import app.ui.util.setVisible
import app.selectplant.ChoosePlantFragment

import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.alroren.plantidentifier.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker

import java.util.Calendar

class ReminderClickListener(
    private val fragment: ReminderFragment,
    private val action: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            ACTION_PICK_TYPE -> {
                // The stored type is an ordinal into RemindType entries, so an out-of-range value
                // gives null and no dialog opens.
                val type = RemindType.entries.getOrNull(fragment.reminder.type)
                if (type != null) {
                    val callback = ReminderEditCallback(fragment, 4)
                    RemindTypeDialog().apply {
                        this.callback = callback
                        remindType = type
                    }.showInActivity(fragment.requireContext())
                }
            }


            ACTION_ADD_OR_UPDATE -> {
                // From Android 13 on, notifications need the POST_NOTIFICATIONS runtime
                // permission; without it the fragment asks for it and this click does not save.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val context = fragment.requireContext()
                    if (!ContextHelper.hasPermissions(context, "android.permission.POST_NOTIFICATIONS")) {
                        fragment.checkPermission(ReminderEditCallback(fragment, 3))
                        return
                    }
                }
                fragment.saveReminder()
            }

            ACTION_BACK -> {
                fragment.onBackPressed()
            }


            ACTION_TOGGLE_REPEAT -> {
                // The view's selected state also serves as the expanded flag for the repeat
                // options panel.
                v.isSelected = !v.isSelected
                (fragment.binding as FragmentReminderBinding).viewRepeatExpand.setVisible(v.isSelected)
            }

            ACTION_PICK_TIME -> {
                val time = fragment.reminder.timeOfDayExecute

                ReminderEditCallback(fragment, 2).let { callback ->
                    TimeSelectDialog().apply {
                        // Preselects the reminder's current time of day in the dialog.
                        this.selectedMillis = time
                        this.onTimeSelected = callback
                    }.showInActivity(fragment.requireActivity())
                }

            }

            ACTION_PICK_DATE -> {
                val callback = ReminderEditCallback(fragment, 1)
                val title = fragment.getString(R.string.select_date)
                // Only dates from yesterday on can be picked
                val constraints = CalendarConstraints.Builder()
                    .setValidator(
                        DateValidatorPointForward.from(
                            Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.timeInMillis
                        )
                    )
                    .build()
                val datePicker = MaterialDatePicker.Builder.datePicker()
                    .setTheme(R.style.ThemeOverlay_App_DatePicker)
                    .setTitleText(title)
                    .setCalendarConstraints(constraints)
                    .setSelection(fragment.reminder.startDate)
                    .build()
                // If the fragment has no base activity, the picker is built but never shown.
                fragment.baseActivity?.supportFragmentManager?.let {
                    datePicker.show(it, "MATERIAL_DATE_PICKER")
                }
                // The listener is attached after show, and a confirmed selection is passed to
                // RecordDbTask's invoke.
                datePicker.addOnPositiveButtonClickListener(RecordDbTask(0, fragment, callback)::invoke)
            }

            else -> {
                // Any action outside the listed constants, such as the plant row, opens the plant
                // picker.
                fragment.baseActivity?.let { baseActivity ->
                    val callback = ReminderEditCallback(fragment, 0)

                    // Null selections from the plant picker are dropped before they reach the
                    // callback.
                    baseActivity.addFragment(
                        ChoosePlantFragment().apply { onItemSelected = { if (it != null) callback(it) } },
                        null
                    )

                }
                // Runs even when no base activity is available, since it sits outside the let
                // block.
                fragment.baseShowInterstitialAds()
            }
        }
    }

    companion object {

        const val ACTION_PICK_TYPE = 0

        const val ACTION_ADD_OR_UPDATE = 1

        const val ACTION_BACK = 2

        const val ACTION_TOGGLE_REPEAT = 3

        const val ACTION_PICK_TIME = 4

        const val ACTION_PICK_DATE = 5

    }
}
