/*
 * Groups a LinearLayout root with two MaterialButtons passed in by the caller and returns that
 * root from getRoot. The constructor takes the cancel button before the setting button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

public final class ButtonPairBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton buttonCancel;
    public final MaterialButton buttonSetting;

    public ButtonPairBinding(LinearLayout linearLayout, MaterialButton materialButton, MaterialButton materialButton2) {
        this.rootView = linearLayout;
        this.buttonCancel = materialButton;
        this.buttonSetting = materialButton2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
