package app.reminder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.AdapterRecordBinding
import app.ui.binding.FragmentEditReminderBinding
import app.ui.binding.TitleBarBinding
import c0.q_2
import com.alroren.plantidentification.custom.NumberPickerView
import com.alroren.plantidentifier.R
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Inflates fragment_edit_reminder and collects its children into a FragmentEditReminderBinding. It
 * throws NullPointerException naming the first required child that is missing.
 */
object EditReminderBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentEditReminderBinding> {
  public override fun invoke(
    inflater: LayoutInflater,
    root: ViewGroup?,
    addToRoot: Boolean,
  ): FragmentEditReminderBinding {
    // Inflated with attachToRoot false so the layout's own root view is returned. It is attached
    // below only when addToRoot is true, and root must then be non-null or !! throws.
    val view = inflater.inflate(R.layout.fragment_edit_reminder, root, false)
    if (addToRoot) {
        root!!.addView(view)
    }
    // Id of the child view being looked up; reported by name if that view is missing
    var missingId = R.id.iv_arrow
    // missingId is set before each lookup, so a return@run leaves it at the id that failed and the
    // throw below names that view.
    run {
        val ivArrow = q_2.G(R.id.iv_arrow, view) as AppCompatImageView? ?: return@run
        missingId = R.id.iv_arrow_remind
        val ivArrowRemind = q_2.G(R.id.iv_arrow_remind, view) as AppCompatImageView? ?: return@run
        missingId = R.id.native_ad_view
        val nativeAdView = q_2.G(R.id.native_ad_view, view) as View? ?: return@run
        // The binding of the ad view is neither used nor stored in the returned binding.
        AdapterRecordBinding.bind(nativeAdView)
        missingId = R.id.native_container
        val nativeContainer = q_2.G(R.id.native_container, view) as ShimmerFrameLayout? ?: return@run
        missingId = R.id.textFirstWatering
        // textFirstWatering, tv_previous, tv_remind_title and view_previous_attempt are required
        // to exist but are not kept in the binding.
        q_2.G(R.id.textFirstWatering, view) as AppCompatTextView? ?: return@run
        missingId = R.id.tv_delete_reminder
        val tvDeleteReminder = q_2.G(R.id.tv_delete_reminder, view) as AppCompatTextView? ?: return@run
        missingId = R.id.tv_plant_name
        val tvPlantName = q_2.G(R.id.tv_plant_name, view) as AppCompatTextView? ?: return@run
        missingId = R.id.tv_previous
        q_2.G(R.id.tv_previous, view) as AppCompatTextView? ?: return@run
        missingId = R.id.tv_remind_freq_desc
        val tvRemindFreqDesc = q_2.G(R.id.tv_remind_freq_desc, view) as AppCompatTextView? ?: return@run
        missingId = R.id.tv_remind_title
        q_2.G(R.id.tv_remind_title, view) as AppCompatTextView? ?: return@run
        missingId = R.id.tv_reminder_desc
        val tvReminderDesc = q_2.G(R.id.tv_reminder_desc, view) as AppCompatTextView? ?: return@run
        missingId = R.id.tv_start_at
        val tvStartAt = q_2.G(R.id.tv_start_at, view) as AppCompatTextView? ?: return@run
        missingId = R.id.tv_time
        val tvTime = q_2.G(R.id.tv_time, view) as AppCompatTextView? ?: return@run
        missingId = R.id.tv_update_reminder
        val tvUpdateReminder = q_2.G(R.id.tv_update_reminder, view) as AppCompatTextView? ?: return@run
        missingId = R.id.view_plant
        val viewPlant = q_2.G(R.id.view_plant, view) as LinearLayoutCompat? ?: return@run
        missingId = R.id.view_previous_attempt
        q_2.G(R.id.view_previous_attempt, view) as LinearLayoutCompat? ?: return@run
        missingId = R.id.view_remind_content
        val viewRemindContent = q_2.G(R.id.view_remind_content, view) as ConstraintLayout? ?: return@run
        missingId = R.id.view_remind_repeat
        val viewRemindRepeat = q_2.G(R.id.view_remind_repeat, view) as LinearLayoutCompat? ?: return@run
        missingId = R.id.view_repeat_expand
        val viewRepeatExpand = q_2.G(R.id.view_repeat_expand, view) as LinearLayoutCompat? ?: return@run
        missingId = R.id.view_start_at
        val viewStartAt = q_2.G(R.id.view_start_at, view) as LinearLayoutCompat? ?: return@run
        missingId = R.id.view_time
        val viewTime = q_2.G(R.id.view_time, view) as LinearLayoutCompat? ?: return@run
        missingId = R.id.view_top_bar
        val viewTopBar = q_2.G(R.id.view_top_bar, view) as View? ?: return@run
        val topBarBinding = TitleBarBinding.bind(viewTopBar)
        missingId = R.id.wheel_period
        val wheelPeriod = q_2.G(R.id.wheel_period, view) as NumberPickerView? ?: return@run
        missingId = R.id.wheel_unit
        val wheelUnit = q_2.G(R.id.wheel_unit, view) as NumberPickerView? ?: return@run
        // Reached only when every required view was found. The cast assumes the layout's top
        // element is a ConstraintLayout.
        return FragmentEditReminderBinding(
            view as ConstraintLayout,
            ivArrow,
            ivArrowRemind,
            nativeContainer,
            tvDeleteReminder,
            tvPlantName,
            tvRemindFreqDesc,
            tvReminderDesc,
            tvStartAt,
            tvTime,
            tvUpdateReminder,
            viewPlant,
            viewRemindContent,
            viewRemindRepeat,
            viewRepeatExpand,
            viewStartAt,
            viewTime,
            topBarBinding,
            wheelPeriod,
            wheelUnit,
        )
    }
    // Reached only when a lookup returned null. getResourceName turns the failing id into its
    // resource name for the message.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
