/*
 * Holds fourteen fields for fragment_light_meter: the ConstraintLayout root plus thirteen views.
 * These are three images, a ShapeableImageView, two FrameLayouts, a ShimmerFrameLayout, two
 * AppCompatSeekBar controls and four text views. Nothing here reads or sets values; the
 * constructor copies each argument and getRoot returns the root. Whatever the text views show and
 * wherever the seek bars sit is set by the code that holds this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the fragment_light_meter layout, built by LightMeterBindingInflater.
 */
public final class FragmentLightMeterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView btnBack;
    public final AppCompatImageView btnHint;
    public final AppCompatImageView ivGuideScan;
    public final ShapeableImageView lightCircle;
    public final FrameLayout lightResponse;
    public final ShimmerFrameLayout nativeContainer;
    /**
     * Both seek bars report progress as int values within their own configured range, and nothing
     * here links one to the other.
     */
    public final AppCompatSeekBar sbWhiteThumb;
    public final AppCompatSeekBar sliderLight;
    public final AppCompatTextView tvGuideScan;
    public final AppCompatTextView tvOptimalValue;
    public final AppCompatTextView tvOptimalValueDesc;
    public final AppCompatTextView tvResultLux;
    public final FrameLayout viewScan;

    /**
     * The fourteen arguments are stored by position. The four AppCompatTextView arguments in a row
     * can be swapped without a compile error.
     */
    public FragmentLightMeterBinding(ConstraintLayout rootView, AppCompatImageView btnBack, AppCompatImageView btnHint, AppCompatImageView ivGuideScan, ShapeableImageView lightCircle, FrameLayout lightResponse, ShimmerFrameLayout nativeContainer, AppCompatSeekBar sbWhiteThumb, AppCompatSeekBar sliderLight, AppCompatTextView tvGuideScan, AppCompatTextView tvOptimalValue, AppCompatTextView tvOptimalValueDesc, AppCompatTextView tvResultLux, FrameLayout viewScan) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnHint = btnHint;
        this.ivGuideScan = ivGuideScan;
        this.lightCircle = lightCircle;
        this.lightResponse = lightResponse;
        this.nativeContainer = nativeContainer;
        this.sbWhiteThumb = sbWhiteThumb;
        this.sliderLight = sliderLight;
        this.tvGuideScan = tvGuideScan;
        this.tvOptimalValue = tvOptimalValue;
        this.tvOptimalValueDesc = tvOptimalValueDesc;
        this.tvResultLux = tvResultLux;
        this.viewScan = viewScan;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
