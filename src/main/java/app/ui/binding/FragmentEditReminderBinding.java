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
 * Binding for the fragment_edit_reminder layout, built by EditReminderBindingInflater.
 */
public final class FragmentEditReminderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivArrow;
    public final AppCompatImageView ivArrowRemind;
    public final ShimmerFrameLayout nativeContainer;
    public final AppCompatTextView tvDeleteReminder;
    public final AppCompatTextView tvPlantName;
    public final AppCompatTextView tvRemindFreqDesc;
    public final AppCompatTextView tvReminderDesc;
    public final AppCompatTextView tvStartAt;
    public final AppCompatTextView tvTime;
    public final AppCompatTextView tvUpdateReminder;
    public final LinearLayoutCompat viewPlant;
    public final ConstraintLayout viewRemindContent;
    public final LinearLayoutCompat viewRemindRepeat;
    public final LinearLayoutCompat viewRepeatExpand;
    public final LinearLayoutCompat viewStartAt;
    public final LinearLayoutCompat viewTime;
    public final TitleBarBinding viewTopBar;
    public final NumberPickerView wheelPeriod;
    public final NumberPickerView wheelUnit;

    public FragmentEditReminderBinding(ConstraintLayout rootView, AppCompatImageView ivArrow, AppCompatImageView ivArrowRemind, ShimmerFrameLayout nativeContainer, AppCompatTextView tvDeleteReminder, AppCompatTextView tvPlantName, AppCompatTextView tvRemindFreqDesc, AppCompatTextView tvReminderDesc, AppCompatTextView tvStartAt, AppCompatTextView tvTime, AppCompatTextView tvUpdateReminder, LinearLayoutCompat viewPlant, ConstraintLayout viewRemindContent, LinearLayoutCompat viewRemindRepeat, LinearLayoutCompat viewRepeatExpand, LinearLayoutCompat viewStartAt, LinearLayoutCompat viewTime, TitleBarBinding viewTopBar, NumberPickerView wheelPeriod, NumberPickerView wheelUnit) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivArrowRemind = ivArrowRemind;
        this.nativeContainer = nativeContainer;
        this.tvDeleteReminder = tvDeleteReminder;
        this.tvPlantName = tvPlantName;
        this.tvRemindFreqDesc = tvRemindFreqDesc;
        this.tvReminderDesc = tvReminderDesc;
        this.tvStartAt = tvStartAt;
        this.tvTime = tvTime;
        this.tvUpdateReminder = tvUpdateReminder;
        this.viewPlant = viewPlant;
        this.viewRemindContent = viewRemindContent;
        this.viewRemindRepeat = viewRemindRepeat;
        this.viewRepeatExpand = viewRepeatExpand;
        this.viewStartAt = viewStartAt;
        this.viewTime = viewTime;
        this.viewTopBar = viewTopBar;
        this.wheelPeriod = wheelPeriod;
        this.wheelUnit = wheelUnit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
