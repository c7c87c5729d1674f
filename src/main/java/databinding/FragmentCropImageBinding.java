/*
 * Holds the crop screen's views as final fields set once by the constructor. The class looks
 * nothing up and checks nothing, so whoever builds it must pass the views found in
 * fragment_crop_image. getRoot hands back the ConstraintLayout root.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.canhub.cropper.CropImageView;

/**
 * Binding for the fragment_crop_image layout, built by CropImageBindingInflater.
 */
public final class FragmentCropImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CropImageView cropImageView;
    public final AppCompatImageView ivBack;
    public final LottieAnimationView ivVip;
    public final AppCompatTextView tvContinue;
    public final RelativeLayout viewLoading;

    /**
     * Nulls are stored as they come, and a missing view only shows up when its field is used.
     */
    public FragmentCropImageBinding(ConstraintLayout rootView, CropImageView cropImageView, AppCompatImageView ivBack, LottieAnimationView ivVip, AppCompatTextView tvContinue, RelativeLayout viewLoading) {
        this.rootView = rootView;
        this.cropImageView = cropImageView;
        this.ivBack = ivBack;
        this.ivVip = ivVip;
        this.tvContinue = tvContinue;
        this.viewLoading = viewLoading;
    }

    /**
     * Narrows the root type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
