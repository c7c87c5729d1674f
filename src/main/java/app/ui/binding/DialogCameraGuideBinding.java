/*
 * Holds the views of the dialog_camera_guide layout in set-once public fields. The constructor
 * fills these fields from its arguments, and getRoot hands back the root container so the binding
 * can be used wherever a ViewBinding is expected.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the dialog_camera_guide layout, built by CameraGuideInflater.
 */
public final class DialogCameraGuideBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final AppCompatImageView iv1;
    public final AppCompatImageView iv2;
    public final AppCompatImageView iv3;
    public final AppCompatImageView iv4;
    public final AppCompatImageView iv5;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvGrand;

    /**
     * Arguments are stored by position. iv1 to iv5 and ivClose share one type, so swapping any two
     * of them compiles and binds the wrong image views.
     */
    public DialogCameraGuideBinding(LinearLayoutCompat rootView, AppCompatImageView iv1, AppCompatImageView iv2, AppCompatImageView iv3, AppCompatImageView iv4, AppCompatImageView iv5, AppCompatImageView ivClose, AppCompatTextView tvGrand) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.ivClose = ivClose;
        this.tvGrand = tvGrand;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
