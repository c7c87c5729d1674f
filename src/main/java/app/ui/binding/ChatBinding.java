package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.utils.ShapeImageView;

/**
 * Binding for the fragment_chat layout, built by ChatBindingInflater.
 */
public final class ChatBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MessageInput input;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivQuickSend1;
    public final AppCompatImageView ivQuickSend2;
    public final AppCompatImageView ivQuickSend3;
    public final LottieAnimationView ivVip;
    public final LinearLayoutCompat llBtnQuickSend1;
    public final LinearLayoutCompat llBtnQuickSend2;
    public final LinearLayoutCompat llBtnQuickSend3;
    public final ShapeImageView messageUserAvatar;
    public final AppCompatTextView messageUserName;
    public final MessagesList messagesList;
    public final AppCompatTextView tvIntro2;
    public final AppCompatTextView tvQuickSend1;
    public final AppCompatTextView tvQuickSend2;
    public final AppCompatTextView tvQuickSend3;
    public final AppCompatTextView tvTitleResult;
    public final LinearLayoutCompat viewLoading;
    public final View viewLockInput;
    public final NestedScrollView viewQuickSend;

    public ChatBinding(ConstraintLayout rootView, MessageInput input, AppCompatImageView ivBack, AppCompatImageView ivQuickSend1, AppCompatImageView ivQuickSend2, AppCompatImageView ivQuickSend3, LottieAnimationView ivVip, LinearLayoutCompat llBtnQuickSend1, LinearLayoutCompat llBtnQuickSend2, LinearLayoutCompat llBtnQuickSend3, ShapeImageView messageUserAvatar, AppCompatTextView messageUserName, MessagesList messagesList, AppCompatTextView tvIntro2, AppCompatTextView tvQuickSend1, AppCompatTextView tvQuickSend2, AppCompatTextView tvQuickSend3, AppCompatTextView tvTitleResult, LinearLayoutCompat viewLoading, View viewLockInput, NestedScrollView viewQuickSend) {
        this.rootView = rootView;
        this.input = input;
        this.ivBack = ivBack;
        this.ivQuickSend1 = ivQuickSend1;
        this.ivQuickSend2 = ivQuickSend2;
        this.ivQuickSend3 = ivQuickSend3;
        this.ivVip = ivVip;
        this.llBtnQuickSend1 = llBtnQuickSend1;
        this.llBtnQuickSend2 = llBtnQuickSend2;
        this.llBtnQuickSend3 = llBtnQuickSend3;
        this.messageUserAvatar = messageUserAvatar;
        this.messageUserName = messageUserName;
        this.messagesList = messagesList;
        this.tvIntro2 = tvIntro2;
        this.tvQuickSend1 = tvQuickSend1;
        this.tvQuickSend2 = tvQuickSend2;
        this.tvQuickSend3 = tvQuickSend3;
        this.tvTitleResult = tvTitleResult;
        this.viewLoading = viewLoading;
        this.viewLockInput = viewLockInput;
        this.viewQuickSend = viewQuickSend;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
