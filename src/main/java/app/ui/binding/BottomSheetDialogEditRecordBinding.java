/*
 * Holds the views of the record edit sheet: four button containers and three text labels, with no
 * label field for btnRename. The constructor only stores what it is given and performs no lookups
 * or null checks, so the caller must supply every view; getRoot returns the outer container.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the bottom_sheet_dialog_edit_record layout, built by EditRecordBindingInflater.
 */
public final class BottomSheetDialogEditRecordBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final LinearLayoutCompat btnAsk;
    public final LinearLayoutCompat btnRemove;
    public final LinearLayoutCompat btnRename;
    public final LinearLayoutCompat btnShare;
    public final AppCompatTextView tvAsk;
    public final AppCompatTextView tvRemove;
    public final AppCompatTextView tvShare;

    public BottomSheetDialogEditRecordBinding(LinearLayoutCompat rootView, LinearLayoutCompat btnAsk, LinearLayoutCompat btnRemove, LinearLayoutCompat btnRename, LinearLayoutCompat btnShare, AppCompatTextView tvAsk, AppCompatTextView tvRemove, AppCompatTextView tvShare) {
        this.rootView = rootView;
        this.btnAsk = btnAsk;
        this.btnRemove = btnRemove;
        this.btnRename = btnRename;
        this.btnShare = btnShare;
        this.tvAsk = tvAsk;
        this.tvRemove = tvRemove;
        this.tvShare = tvShare;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
