/*
 * Holds the views of fragment_ask, including a nested OfferBinding for the offer layout, and
 * exposes the root to ViewBinding users. The static inflate does no inflating itself. It hands all
 * three arguments to a newly built AskFragmentBindingInflater and returns whatever that object's
 * invoke yields, so that object decides how the constructor is filled.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the fragment_ask layout, built by AskFragmentBindingInflater.
 */
public final class FragmentAskBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final View bgViewGuide;
    public final AppCompatTextView btnSend;
    public final AppCompatImageView btnBack;
    public final AppCompatImageView btnClose;
    public final LottieAnimationView btnPremium;
    public final AppCompatTextView btnGuide;
    public final Group viewGuide;
    public final View viewLine;
    /**
     * This is a binding object rather than a view; its views are reached through its own fields.
     */
    public final OfferBinding layoutOffer;
    public final FrameLayout btnOffer;

    /**
     * The eleven arguments are stored by position. bgViewGuide and viewLine are both plain View,
     * so mixing them up is not caught at compile time.
     */
    public FragmentAskBinding(RelativeLayout rootView, View bgViewGuide, AppCompatTextView btnSend, AppCompatImageView btnBack, AppCompatImageView btnClose, LottieAnimationView btnPremium, AppCompatTextView btnGuide, Group viewGuide, View viewLine, OfferBinding layoutOffer, FrameLayout btnOffer) {
        this.rootView = rootView;
        this.bgViewGuide = bgViewGuide;
        this.btnSend = btnSend;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnPremium = btnPremium;
        this.btnGuide = btnGuide;
        this.viewGuide = viewGuide;
        this.viewLine = viewLine;
        this.layoutOffer = layoutOffer;
        this.btnOffer = btnOffer;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** What the fragment passes as its binding factory; the layout is inflated and bound by AskFragmentBindingInflater. */
    public static FragmentAskBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // A new inflater object is created on every call, unlike FragmentMainBinding, which reuses
        // one shared instance.
        return new app.chat.AskFragmentBindingInflater().invoke(inflater, parent, attachToParent);
    }
}
