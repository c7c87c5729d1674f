/*
 * Holds the fragment_edit_reminder views under a ConstraintLayout root, including a nested
 * TitleBarBinding and two NumberPickerView fields. The constructor takes twenty arguments but
 * fills twenty-one fields, because contentLayout is not passed in and is set from remindTypeRow.
 * getRoot returns the stored root. No inflation or lookup happens here, so the caller decides
 * which view lands in each field.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.alroren.plantidentification.custom.NumberPickerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for the fragment_edit_reminder layout, built by EditReminderBindingInflater. The rows
 * are named as the editor reads them: repeatRow (view_remind_repeat) expands viewRepeatExpand,
 * repeatUnitRow (view_time) picks the time of day, timeRow (view_start_at) the start date;
 * contentLayout is the type row (view_remind_content), remindTypeRow.
 */
public final class FragmentReminderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivArrow;
    public final AppCompatImageView ivArrowRemind;
    public final ShimmerFrameLayout nativeContainer;
    public final AppCompatTextView tvDeleteReminder;
    public final AppCompatTextView tvPlantName;
    public final AppCompatTextView tvRepeatDisplay;
    public final AppCompatTextView tvRemindType;
    public final AppCompatTextView tvStartDate;
    public final AppCompatTextView tvTime;
    public final AppCompatTextView tvUpdateReminder;
    public final LinearLayoutCompat plantRow;
    /**
     * Unlike every other field ending in Row here, which is a LinearLayoutCompat, this one is a
     * ConstraintLayout.
     */
    public final ConstraintLayout remindTypeRow;
    public final LinearLayoutCompat repeatRow;
    public final LinearLayoutCompat viewRepeatExpand;
    public final LinearLayoutCompat timeRow;
    public final LinearLayoutCompat repeatUnitRow;
    public final ConstraintLayout contentLayout;
    /**
     * This is a nested binding rather than a view; it is reached through its own fields.
     */
    public final TitleBarBinding titleBar;
    public final NumberPickerView repeatCountPicker;
    public final NumberPickerView repeatUnitPicker;

    /**
     * Order matters throughout. Seven AppCompatTextView arguments run from tvDeleteReminder to
     * tvUpdateReminder, four LinearLayoutCompat arguments run from repeatRow to repeatUnitRow, and
     * the two pickers come last. A swap inside any of these runs compiles and binds the wrong
     * view.
     */
    public FragmentReminderBinding(ConstraintLayout rootView, AppCompatImageView ivArrow, AppCompatImageView ivArrowRemind, ShimmerFrameLayout nativeContainer, AppCompatTextView tvDeleteReminder, AppCompatTextView tvPlantName, AppCompatTextView tvRepeatDisplay, AppCompatTextView tvRemindType, AppCompatTextView tvStartDate, AppCompatTextView tvTime, AppCompatTextView tvUpdateReminder, LinearLayoutCompat plantRow, ConstraintLayout remindTypeRow, LinearLayoutCompat repeatRow, LinearLayoutCompat viewRepeatExpand, LinearLayoutCompat timeRow, LinearLayoutCompat repeatUnitRow, TitleBarBinding titleBar, NumberPickerView repeatCountPicker, NumberPickerView repeatUnitPicker) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivArrowRemind = ivArrowRemind;
        this.nativeContainer = nativeContainer;
        this.tvDeleteReminder = tvDeleteReminder;
        this.tvPlantName = tvPlantName;
        this.tvRepeatDisplay = tvRepeatDisplay;
        this.tvRemindType = tvRemindType;
        this.tvStartDate = tvStartDate;
        this.tvTime = tvTime;
        this.tvUpdateReminder = tvUpdateReminder;
        this.plantRow = plantRow;
        this.remindTypeRow = remindTypeRow;
        this.repeatRow = repeatRow;
        this.viewRepeatExpand = viewRepeatExpand;
        this.timeRow = timeRow;
        this.repeatUnitRow = repeatUnitRow;
        // contentLayout and remindTypeRow are the same object, so any change made through one,
        // such as visibility or listeners, is seen through the other.
        this.contentLayout = remindTypeRow;
        this.titleBar = titleBar;
        this.repeatCountPicker = repeatCountPicker;
        this.repeatUnitPicker = repeatUnitPicker;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
