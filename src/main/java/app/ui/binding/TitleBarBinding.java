/*
 * Looks up and holds the five children of a title bar whose top element is a ConstraintLayout.
 * bind checks each required id in turn and records the one under test in i6. It throws naming the
 * first absent child, and when all are found it stores every one. ResultsBinding holds one of
 * these as its titleBar.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.alroren.plantidentifier.R;

/**
 * Title bar binding with a back button, a Lottie vipAnimation, an ivVip1 image, the title text and
 * a divider line.
 */
public final class TitleBarBinding implements ViewBinding {
    public final AppCompatImageView backButton;
    public final View lineView;
    public final ConstraintLayout rootView;
    public final AppCompatTextView titleView;
    public final LottieAnimationView vipAnimation;
    public final AppCompatImageView ivVip1;

    /**
     * The argument order matches the lookup order in bind: back, animation, second image, title,
     * line.
     */
    public TitleBarBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, LottieAnimationView lottieAnimationView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, View view) {
        this.rootView = constraintLayout;
        this.backButton = appCompatImageView;
        this.vipAnimation = lottieAnimationView;
        this.ivVip1 = appCompatImageView2;
        this.titleView = appCompatTextView;
        this.lineView = view;
    }

    public static TitleBarBinding bind(View view) {
        // i6 names the id about to be searched, so the throw below can report it.
        int i6 = R.id.iv_back;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
        if (appCompatImageView != null) {
            i6 = R.id.iv_vip;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.iv_vip);
            if (lottieAnimationView != null) {
                i6 = R.id.iv_vip1;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_vip1);
                if (appCompatImageView2 != null) {
                    i6 = R.id.tv_title;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (appCompatTextView != null) {
                        i6 = R.id.view_line;
                        // The line is kept as a plain View, so any view class with this id passes.
                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.view_line);
                        if (findChildViewById != null) {
                            // The cast needs the bound view to be a ConstraintLayout; any other
                            // class fails with ClassCastException after all five lookups.
                            return new TitleBarBinding((ConstraintLayout) view, appCompatImageView, lottieAnimationView, appCompatImageView2, appCompatTextView, findChildViewById);
                        }
                    }
                }
            }
        }
        // For example, if iv_vip is missing, i6 stays at R.id.iv_vip and the message names it;
        // iv_vip1 and the later ids are not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i6)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
