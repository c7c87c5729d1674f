/*
 * Keeps the fragment_exit views beside the ConstraintLayout root: an intro image, a
 * ShimmerFrameLayout container, and exit and stay texts. The constructor sets each once, and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for the fragment_exit layout, built by ExitBindingInflater.
 */
public final class FragmentExitBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imgIntro;
    public final ShimmerFrameLayout nativeContainer;
    public final AppCompatTextView tvExit;
    public final AppCompatTextView tvStay;

    /**
     * tvExit and tvStay share a type, so swapping them in a call compiles and reverses the two
     * texts.
     */
    public FragmentExitBinding(ConstraintLayout rootView, AppCompatImageView imgIntro, ShimmerFrameLayout nativeContainer, AppCompatTextView tvExit, AppCompatTextView tvStay) {
        this.rootView = rootView;
        this.imgIntro = imgIntro;
        this.nativeContainer = nativeContainer;
        this.tvExit = tvExit;
        this.tvStay = tvStay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
