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
    public final AppCompatTextView etGoToChat;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivCloseGuide;
    public final LottieAnimationView ivVip;
    public final AppCompatTextView tvAsk;
    public final Group viewGuide;
    public final View viewLine;
    public final OfferBinding viewOff;
    public final FrameLayout viewOffer;

    public FragmentAskBinding(RelativeLayout rootView, View bgViewGuide, AppCompatTextView etGoToChat, AppCompatImageView ivClose, AppCompatImageView ivCloseGuide, LottieAnimationView ivVip, AppCompatTextView tvAsk, Group viewGuide, View viewLine, OfferBinding viewOff, FrameLayout viewOffer) {
        this.rootView = rootView;
        this.bgViewGuide = bgViewGuide;
        this.etGoToChat = etGoToChat;
        this.ivClose = ivClose;
        this.ivCloseGuide = ivCloseGuide;
        this.ivVip = ivVip;
        this.tvAsk = tvAsk;
        this.viewGuide = viewGuide;
        this.viewLine = viewLine;
        this.viewOff = viewOff;
        this.viewOffer = viewOffer;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
