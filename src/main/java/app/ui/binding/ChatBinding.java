/*
 * Holds the views of the chat screen so code can reach them without lookups. These are the header,
 * with its back button, three header images, avatar, title and an animated upgrade view; three
 * quick-send containers and three text views; the messages list and input; and the loading,
 * input-lock and suggestion views. The constructor only stores the 21 references it is given, with
 * no null checks, so every caller must pass them in this exact order.
 */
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
    public final ConstraintLayout chatRoot;
    public final MessageInput layoutInput;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView headerImage1;
    public final AppCompatImageView headerImage2;
    public final AppCompatImageView headerImage3;
    /**
     * A Lottie animation view, so it plays an animation rather than showing a fixed image.
     */
    public final LottieAnimationView upgradeButton;
    public final LinearLayoutCompat quickSend1;
    public final LinearLayoutCompat quickSend2;
    public final LinearLayoutCompat quickSend3;
    public final ShapeImageView avatarImage;
    public final AppCompatTextView titleName;
    /**
     * The chatkit messages list, where the conversation is shown; layoutInput is chatkit's text
     * entry.
     */
    public final MessagesList messagesList;
    public final AppCompatTextView greetingText;
    public final AppCompatTextView quickSendText1;
    public final AppCompatTextView quickSendText2;
    public final AppCompatTextView quickSendText3;
    public final AppCompatTextView tvTitleResult;
    public final LinearLayoutCompat viewLoading;
    public final View viewLockInput;
    /**
     * A scrolling container, so suggestions that overflow the screen can still be reached.
     */
    public final NestedScrollView suggestionsView;

    public ChatBinding(ConstraintLayout chatRoot, MessageInput layoutInput, AppCompatImageView ivBack, AppCompatImageView headerImage1, AppCompatImageView headerImage2, AppCompatImageView headerImage3, LottieAnimationView upgradeButton, LinearLayoutCompat quickSend1, LinearLayoutCompat quickSend2, LinearLayoutCompat quickSend3, ShapeImageView avatarImage, AppCompatTextView titleName, MessagesList messagesList, AppCompatTextView greetingText, AppCompatTextView quickSendText1, AppCompatTextView quickSendText2, AppCompatTextView quickSendText3, AppCompatTextView tvTitleResult, LinearLayoutCompat viewLoading, View viewLockInput, NestedScrollView suggestionsView) {
        this.chatRoot = chatRoot;
        this.layoutInput = layoutInput;
        this.ivBack = ivBack;
        this.headerImage1 = headerImage1;
        this.headerImage2 = headerImage2;
        this.headerImage3 = headerImage3;
        this.upgradeButton = upgradeButton;
        this.quickSend1 = quickSend1;
        this.quickSend2 = quickSend2;
        this.quickSend3 = quickSend3;
        this.avatarImage = avatarImage;
        this.titleName = titleName;
        this.messagesList = messagesList;
        this.greetingText = greetingText;
        this.quickSendText1 = quickSendText1;
        this.quickSendText2 = quickSendText2;
        this.quickSendText3 = quickSendText3;
        this.tvTitleResult = tvTitleResult;
        this.viewLoading = viewLoading;
        this.viewLockInput = viewLockInput;
        this.suggestionsView = suggestionsView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // The layout's root is chatRoot itself; there is no separate root field.
        return chatRoot;
    }
}
