/*
 * Groups an hour picker, a minute picker and cancel and done text views under a LinearLayoutCompat
 * root, so callers reach each of them as a field of one binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alroren.plantidentification.custom.NumberPickerView;

public final class NumberPickerBinding implements ViewBinding {
    @NonNull
    public final NumberPickerView hourPicker;
    @NonNull
    public final NumberPickerView minutePicker;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvDone;
    @NonNull
    public final LinearLayoutCompat root;

    /**
     * Arguments run root, hour picker, minute picker, cancel, done. The two pickers share a type,
     * and so do the two text views, so swapping either pair still compiles but binds the wrong
     * view.
     */
    public NumberPickerBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull NumberPickerView numberPickerView, @NonNull NumberPickerView numberPickerView2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.root = linearLayoutCompat;
        this.hourPicker = numberPickerView;
        this.minutePicker = numberPickerView2;
        this.tvCancel = appCompatTextView;
        this.tvDone = appCompatTextView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
