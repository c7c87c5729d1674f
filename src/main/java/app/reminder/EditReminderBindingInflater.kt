/*
 * Inflates the edit-reminder layout, optionally attaches it to the parent, then looks up every
 * required child in a fixed order while tracking the id currently being sought. If a child is
 * absent, the code leaves the lookup block early and falls through to the error path. Otherwise it
 * builds a FragmentReminderBinding from the inflated ConstraintLayout root, the found children,
 * and a nested title-bar binding. Several children are looked up only to prove they exist and are
 * not stored in the result.
 */
package app.reminder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.AdapterRecordBinding
import app.ui.binding.FragmentReminderBinding
import app.ui.binding.TitleBarBinding
import com.alroren.plantidentification.custom.NumberPickerView
import com.alroren.plantidentifier.R
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Inflates fragment_edit_reminder and collects its children into a FragmentReminderBinding. It
 * throws NullPointerException naming the first required child that is missing.
 */
object EditReminderBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentReminderBinding> {
  /**
   * Returns only when every lookup succeeds. If addToRoot is true, root must be non-null, or the
   * !! throws NullPointerException before any child is searched.
   */
  public override fun invoke(
    inflater: LayoutInflater,
    root: ViewGroup?,
    addToRoot: Boolean,
  ): FragmentReminderBinding {
    // Inflating with attachToRoot false makes the returned view the layout's own root rather than
    // the parent, which the final cast to ConstraintLayout depends on. The parent, if given, still
    // supplies the layout params.
    val view = inflater.inflate(R.layout.fragment_edit_reminder, root, false)
    if (addToRoot) {
        root!!.addView(view)
    }
    // Id of the child view being looked up; reported by name if that view is missing
    var missingId = R.id.iv_arrow
    // A null from findChildViewById means the child is absent and triggers return@run, leaving
    // missingId on the failed id. A child of the wrong type fails its cast with ClassCastException
    // instead.
    run {
        val ivArrow = ViewBindings.findChildViewById<View>(view, R.id.iv_arrow) as AppCompatImageView? ?: return@run
        // Each id is set just before its lookup, so an early exit reports exactly the lookup that
        // failed.
        missingId = R.id.iv_arrow_remind
        val ivArrowRemind = ViewBindings.findChildViewById<View>(view, R.id.iv_arrow_remind) as AppCompatImageView? ?: return@run
        missingId = R.id.native_ad_view
        val nativeAdView = ViewBindings.findChildViewById<View>(view, R.id.native_ad_view) as View? ?: return@run
        // The native ad view is not stored in the binding; it is only handed to
        // AdapterRecordBinding.bindNativeAd, and any return value is dropped.
        AdapterRecordBinding.bindNativeAd(nativeAdView)
        missingId = R.id.native_container
        val nativeContainer = ViewBindings.findChildViewById<View>(view, R.id.native_container) as ShimmerFrameLayout? ?: return@run
        missingId = R.id.textFirstWatering
        // Looked up only to require its presence; the view is not kept.
        ViewBindings.findChildViewById<View>(view, R.id.textFirstWatering) as AppCompatTextView? ?: return@run
        missingId = R.id.tv_delete_reminder
        val tvDeleteReminder = ViewBindings.findChildViewById<View>(view, R.id.tv_delete_reminder) as AppCompatTextView? ?: return@run
        missingId = R.id.tv_plant_name
        val tvPlantName = ViewBindings.findChildViewById<View>(view, R.id.tv_plant_name) as AppCompatTextView? ?: return@run
        missingId = R.id.tv_previous
        ViewBindings.findChildViewById<View>(view, R.id.tv_previous) as AppCompatTextView? ?: return@run
        missingId = R.id.tv_remind_freq_desc
        val tvRemindFreqDesc = ViewBindings.findChildViewById<View>(view, R.id.tv_remind_freq_desc) as AppCompatTextView? ?: return@run
        missingId = R.id.tv_remind_title
        ViewBindings.findChildViewById<View>(view, R.id.tv_remind_title) as AppCompatTextView? ?: return@run
        missingId = R.id.tv_reminder_desc
        val tvReminderDesc = ViewBindings.findChildViewById<View>(view, R.id.tv_reminder_desc) as AppCompatTextView? ?: return@run
        missingId = R.id.tv_start_at
        val tvStartAt = ViewBindings.findChildViewById<View>(view, R.id.tv_start_at) as AppCompatTextView? ?: return@run
        missingId = R.id.tv_time
        val tvTime = ViewBindings.findChildViewById<View>(view, R.id.tv_time) as AppCompatTextView? ?: return@run
        missingId = R.id.tv_update_reminder
        val tvUpdateReminder = ViewBindings.findChildViewById<View>(view, R.id.tv_update_reminder) as AppCompatTextView? ?: return@run
        missingId = R.id.view_plant
        val viewPlant = ViewBindings.findChildViewById<View>(view, R.id.view_plant) as LinearLayoutCompat? ?: return@run
        missingId = R.id.view_previous_attempt
        // Presence check only, like textFirstWatering, tv_previous and tv_remind_title.
        ViewBindings.findChildViewById<View>(view, R.id.view_previous_attempt) as LinearLayoutCompat? ?: return@run
        missingId = R.id.view_remind_content
        val viewRemindContent = ViewBindings.findChildViewById<View>(view, R.id.view_remind_content) as ConstraintLayout? ?: return@run
        missingId = R.id.view_remind_repeat
        val viewRemindRepeat = ViewBindings.findChildViewById<View>(view, R.id.view_remind_repeat) as LinearLayoutCompat? ?: return@run
        missingId = R.id.view_repeat_expand
        val viewRepeatExpand = ViewBindings.findChildViewById<View>(view, R.id.view_repeat_expand) as LinearLayoutCompat? ?: return@run
        missingId = R.id.view_start_at
        val viewStartAt = ViewBindings.findChildViewById<View>(view, R.id.view_start_at) as LinearLayoutCompat? ?: return@run
        missingId = R.id.view_time
        val viewTime = ViewBindings.findChildViewById<View>(view, R.id.view_time) as LinearLayoutCompat? ?: return@run
        missingId = R.id.view_top_bar
        val viewTopBar = ViewBindings.findChildViewById<View>(view, R.id.view_top_bar) as View? ?: return@run
        // The title bar is stored as its own TitleBarBinding rather than as the raw view.
        val topBarBinding = TitleBarBinding.bind(viewTopBar)
        missingId = R.id.wheel_period
        val wheelPeriod = ViewBindings.findChildViewById<View>(view, R.id.wheel_period) as NumberPickerView? ?: return@run
        missingId = R.id.wheel_unit
        val wheelUnit = ViewBindings.findChildViewById<View>(view, R.id.wheel_unit) as NumberPickerView? ?: return@run
        // This return leaves invoke itself, so the code below runs only after an early exit from
        // the block.
        return FragmentReminderBinding(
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
    // getResourceName yields the package:type/entry form, so a missing tv_time produces a message
    // ending in id/tv_time.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
