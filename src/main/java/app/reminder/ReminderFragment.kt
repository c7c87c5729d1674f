/*
 * Builds the screen for creating a plant reminder and is the base the edit screen extends.
 * initView wires the title bar, the repeat count and unit pickers and the rows, then fills the
 * views from the reminder field, which the pickers and type selection change in place.
 * saveReminder attaches the reminder to plantRecord, schedules it, saves the record through the
 * shared IdentifyViewModel and leaves. Leaving returns to MainFragment, through an upgrade screen
 * for non-premium users, unless a result or plant detail screen is among the fragments, in which
 * case only the top fragment is popped.
 */
package app.reminder

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import app.ads.AdConfig
import app.chat.MainFragment
import app.identify.IdentifyViewModel
import app.identify.ui.ResultContainerFragment
import app.search.PlantDetailFragment
import app.ui.binding.FragmentReminderBinding
import app.ui.binding.TitleBarBinding
import app.ui.util.coloredText
import app.ui.util.setVisible
import app.ui.util.setVisibleState
import app.util.repeatText
import app.util.typeColor
import app.util.typeLabel
import app.util.unitText
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.soltara.plantidentify.kindwise.reminder.TimeUnit as RepeatTimeUnit
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

open class ReminderFragment : BaseFragment<FragmentReminderBinding>(
    EditReminderBindingInflater
) {
    /**
     * Picker index i stands for a count of i + 1, from 1 to 30.
     */
    val repeatCountOptions: List<Int> = (1..30 step 1).toList()

    // A new reminder starts today at the current time of day and repeats every day.
    var reminder: RealmReminder = RealmReminder().apply {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Calendar.HOUR runs 0 to 11, so 12 hours are added in the afternoon; at 3:45 PM this
        // gives 15 h 45 min, which is 56,700,000 ms.
        val hour = calendar.get(Calendar.HOUR)
        val minute = calendar.get(Calendar.MINUTE)
        val amPm = calendar.get(Calendar.AM_PM)
        timeOfDayExecute = TimeUnit.MINUTES.toMillis(minute.toLong()) +
                TimeUnit.HOURS.toMillis(hour + (if (amPm == 0) 0L else 12L))
        startDate = Calendar.getInstance().timeInMillis
        repeatCount = repeatCountOptions.first()
        repeatUnit = RepeatTimeUnit.Day.ordinal
    }
    var listener: ReminderListener? = null
    var plantRecord: RealmPlanifyRecord? = null
    var selectedRemindType: RemindType? = null
    val viewModel : IdentifyViewModel by activityViewModels()
    val headerBinding: TitleBarBinding by lazy {
        binding.titleBar
    }
    /**
     * Registered while the fragment is being constructed, since the Activity Result API requires
     * registration before the fragment is created.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ReminderPermissionCallback(this, 0)
    )
    /**
     * Holds only the latest callback; each checkPermission call replaces it, and the launcher
     * passes it the granted Boolean.
     */
    private var permissionCallback: ((Any) -> Any?)? = null
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { permissionCallback?.invoke(it) }
    private var notificationEnabled = false

    // Asks for the notification permission; the callback hears whether it was granted.
    fun checkPermission(callback: (Any) -> Any?) {
        permissionCallback = callback
        permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
    }

    fun setNotificationEnabled(enabled: Boolean) {
        notificationEnabled = enabled
    }

    // With notifications allowed, the reminder is saved.
    fun onNotificationEnabled() = saveReminder()

    /**
     * Only ever enables save, and only once a plant record is set; it never disables the icon.
     */
    fun updateSaveButton() {
        if (!headerBinding.ivVip1.isEnabled && plantRecord != null) {
            headerBinding.ivVip1.isEnabled = true
        }

    }
    /**
     * A picked type is written into reminder as its ordinal. The row gets a click listener only
     * when no result or detail screen is open; otherwise, or with no activity, the arrow is hidden
     * and the row has no listener.
     */
    open fun updateRemindTypeView() {
        if (selectedRemindType != null) {
            reminder.type = selectedRemindType!!.ordinal
            updateRemindTypeLabel()
        }

        if (!isOverlayNotShown()) {
            binding.ivArrowRemind.setVisible(false)
        } else {
            binding.remindTypeRow.setOnClickListener(ReminderClickListener(this, 0))
        }
    }
    final override fun hasNativeMedia(): Boolean {
        return true
    }

    fun updateRemindTypeLabel() {
        // A stored type out of range leaves the label unchanged; otherwise the color covers the
        // whole label.
        val type = RemindType.entries.getOrNull(reminder.type) ?: return
        binding.tvRemindType.text = requireContext().typeLabel(type).let {
            coloredText(requireContext().typeColor(type), 0, it.length, it)
        }
    }
    fun updateRepeatDisplay(fromPicker: Boolean) {
        if (fromPicker) {
            binding.apply {
                // The pickers hold indices: count index 4 becomes a count of 5, and a unit index
                // outside the entries falls back to Day.
                val unit = RepeatTimeUnit.entries.getOrNull(repeatUnitPicker.value)
                    ?: RepeatTimeUnit.Day
                reminder.repeatUnit = unit.ordinal
                reminder.repeatCount = repeatCountOptions.getOrNull(repeatCountPicker.value) ?: 1
                tvRepeatDisplay.text = requireContext().repeatText(reminder.repeatCount, unit)
            }
        } else {
            binding.tvRepeatDisplay.text =
                requireContext().repeatText(
                    reminder.repeatCount,
                    RepeatTimeUnit.entries.getOrNull(reminder.repeatUnit) ?: RepeatTimeUnit.Day
                )
        }
    }
    /**
     * Subclasses must set plantRecord before calling this, since the save icon and the plant row
     * depend on it.
     */
    override fun initView() {
        headerBinding.apply {
            ivVip1.isEnabled = plantRecord != null
            ivVip1.setOnClickListener {
                ReminderClickListener(this@ReminderFragment, ReminderClickListener.ACTION_ADD_OR_UPDATE).onClick(it)
            }
        }
        val unitLabels = RepeatTimeUnit.entries.map { requireContext().unitText(it, false) }
        binding.repeatUnitPicker.apply {
            displayedValues = unitLabels.toTypedArray()
            setContentTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.bold))
            minValue = 0
            maxValue = unitLabels.size - 1
            setOnValueChangedListener { _, _, _ ->
                updateRepeatDisplay(fromPicker = true)
            }
        }
        val countLabels = repeatCountOptions.map { it.toString() }
        binding.repeatCountPicker.apply {
            displayedValues = countLabels.toTypedArray()
            setContentTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.bold))
            minValue = 0
            maxValue = countLabels.size - 1
            setOnValueChangedListener { _, _, _ ->
                updateRepeatDisplay(fromPicker = true)
            }
        }
        // A repeat count outside 1 to 30 has no index and shows as the first option, 1; the
        // reminder keeps its own value until a picker changes.
        binding.repeatCountPicker.value =
            repeatCountOptions.indexOf(reminder.repeatCount).takeIf { it >= 0 } ?: 0
        // The stored unit ordinal is used directly as the picker index because the labels follow
        // the order of RepeatTimeUnit.entries.
        binding.repeatUnitPicker.value = reminder.repeatUnit
        headerBinding.titleView.text = getString(R.string.set_reminder)
        headerBinding.vipAnimation.cancelAnimation()
        headerBinding.vipAnimation.setVisible(false)
        headerBinding.ivVip1.setVisible(true)
        headerBinding.ivVip1.setImageResource(R.drawable.ic_save_reminder)
        binding.tvDeleteReminder.setVisible(false)
        headerBinding.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.repeatRow.setOnClickListener(ReminderClickListener(this, 3))
        binding.repeatUnitRow.setOnClickListener(ReminderClickListener(this, 4))
        binding.timeRow.setOnClickListener(ReminderClickListener(this, 5))

        // updateRemindTypeView is the hook the edit screen overrides to turn the type row into a
        // toggle.
        updateRemindTypeLabel()
        updateRemindTypeView()

        // Only without a plant does the plant row get a click listener; a preset plant hides the
        // arrow and fills in the reminder's name and avatar.
        if (plantRecord == null) {
            binding.tvPlantName.text = getString(R.string.select_plant)
            binding.tvPlantName.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.primary_color_08_50)
            )
            binding.plantRow.setOnClickListener(ReminderClickListener(this, 6))
        } else {
            binding.ivArrow.setVisible(false)
            bindPlantRecord()
        }

        updateRepeatDisplay(fromPicker = false)
        // Shows startDate as day-month-year; the time of day is shown separately from
        // timeOfDayExecute.
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        binding.tvStartDate.text = sdf.format(reminder.startDate)
        displayTimeOfDay(reminder.timeOfDayExecute)
    }

    fun bindPlantRecord() {
        headerBinding.ivVip1.isEnabled = true
        // Name and avatar are copied into the reminder, falling back to empty strings.
        reminder.plantName = plantRecord?.getRecordName(true) ?: ""
        reminder.avaUrl = plantRecord?.recordAva ?: ""
        binding.tvPlantName.text =
            plantRecord?.getRecordName(true) ?: getString(R.string.select_plant)
        binding.tvPlantName.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.primary_color_08)
        )
    }
    /**
     * Splits milliseconds since midnight into hours and minutes: 56,700,000 ms gives hour 15 and
     * minute 945 - 900 = 45, shown as 15:45; hours past 23 are not wrapped.
     */
    fun displayTimeOfDay(timeOfDay: Long) {
        val hour = TimeUnit.MILLISECONDS.toHours(timeOfDay)
        val minute = TimeUnit.MILLISECONDS.toMinutes(timeOfDay) -
                TimeUnit.HOURS.toMinutes(hour)
        val displayTime = Pair(hour.toInt(), minute.toInt())
        binding.tvTime.text = "${String.format("%02d", displayTime.first)}:" +
                String.format("%02d", displayTime.second)
    }

    /**
     * Without a plant it posts a message and returns, saving nothing.
     */
    open fun saveReminder() {
        if (plantRecord == null) {
            handler.post(ReminderMessageRunnable(this, 0))
            return
        }
        plantRecord?.apply {
            reminders?.apply {
                // The reminder is appended and the whole record is saved; the steps after this
                // block run at once, not in the save callback.
                add(reminder)
                ReminderScheduler.scheduleReminder(requireContext(), reminder)
                viewModel.saveRecord(
                    this@ReminderFragment.plantRecord!!,
                    { ReminderActionInvoker(this@ReminderFragment, ReminderActionInvoker.ACTION_POST_RUNNABLE)() },
                    false
                )
            }
        }

        handler.post(ReminderMessageRunnable(this, 1))
        listener?.onSaved(reminder)
        logEvent(
            "reminder_create_type_${
                RemindType.entries.getOrNull(reminder.type)?.name
            }"
        )
        onBackPressed()
    }

    final override fun onBackPressed() {
        // With no result or detail screen open, it goes back to MainFragment, showing the upgrade
        // screen with ads first unless the user is premium. Otherwise only the top fragment is
        // popped, and an interstitial is shown unless AdConfig.adType() is 1.
        if (isOverlayNotShown()) {
            if (!MyApplication.isPremium.get()) {
                showUpgradeFragment({ baseActivity?.popFragment(MainFragment.TAG) }, showAds = true)
            } else {
                baseActivity?.popFragment(MainFragment.TAG)
            }
        } else {
            baseActivity?.popTopFragment()
            if (AdConfig.adType() != 1)
                baseShowInterstitialAds()
        }
    }

    final override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        // Premium users lose the native ad container; leaving premium does not show it again here.
        if (MyApplication.isPremium.get()) {
            binding.nativeContainer.setVisibleState(false)
        }
    }

    // False while a result or plant detail screen is among the activity's fragments.
    fun isOverlayNotShown(): Boolean {
        // Without an activity this reports false, which counts the same as an overlay being shown.
        if (baseActivity == null) return false
        return baseActivity?.supportFragmentManager?.fragments?.any {
            it is ResultContainerFragment || it is PlantDetailFragment
        } == false
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
