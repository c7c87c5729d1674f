package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alroren.plantidentifier.R;

/**
 * Binding for one row of the language list in LanguageAdapter, on the adapter_sort row: flag is
 * imgFlag, label is tvLanguage, and checkMark (shown for the default entry) is rbLanguage.
 */
public final class LanguageItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView flag;
    public final AppCompatTextView label;
    public final AppCompatImageView checkMark;

    public LanguageItemBinding(LinearLayout rootView, AppCompatImageView flag, AppCompatTextView label, AppCompatImageView checkMark) {
        this.rootView = rootView;
        this.flag = flag;
        this.label = label;
        this.checkMark = checkMark;
    }

    public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.adapter_sort, parent, false));
    }

    /** Looks the views up in order; the first one missing is named in the exception. */
    public static LanguageItemBinding bind(View root) {
        int id = R.id.imgFlag;
        AppCompatImageView flagView = ViewBindings.findChildViewById(root, id);
        if (flagView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tvLanguage;
        AppCompatTextView labelView = ViewBindings.findChildViewById(root, id);
        if (labelView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.rbLanguage;
        AppCompatImageView checkMarkView = ViewBindings.findChildViewById(root, id);
        if (checkMarkView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return new LanguageItemBinding((LinearLayout) root, flagView, labelView, checkMarkView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
