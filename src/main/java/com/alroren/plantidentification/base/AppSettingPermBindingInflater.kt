/*
 * Builds the binding for the app-settings permission dialog. It inflates the layout and looks up
 * four child views in turn: the cancel button, the settings button, the content text and the
 * title. If any lookup fails, the thrown NullPointerException names the id that was being looked
 * up. Only the root and the two buttons go into the returned ButtonPairBinding; content and title
 * are only checked for presence.
 */
package com.alroren.plantidentification.base

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ButtonPairBinding
import com.alroren.plantidentifier.R
import com.google.android.material.button.MaterialButton

class AppSettingPermBindingInflater: (LayoutInflater) -> ButtonPairBinding {
    override fun invoke(inflater: LayoutInflater): ButtonPairBinding {
        val rootView = inflater.inflate(R.layout.dialog_app_setting_perm, null, false)
        // Reassigned before each lookup, so the exception at the end reports the first id whose
        // view came back null.
        var id = R.id.buttonCancel
        val buttonCancel = ViewBindings.findChildViewById<View>(rootView, id) as MaterialButton?
        if (buttonCancel != null) {
            id = R.id.buttonSetting
            val buttonSetting = ViewBindings.findChildViewById<View>(rootView, id) as MaterialButton?
            if (buttonSetting != null) {
                id = R.id.content
                val content = ViewBindings.findChildViewById<View>(rootView, id) as TextView?
                if (content != null) {
                    id = R.id.title
                    val title = ViewBindings.findChildViewById<View>(rootView, id) as TextView?
                    if (title != null) {
                        // The root is cast to LinearLayout, so the layout's root must be that type
                        // or this line throws ClassCastException.
                        return ButtonPairBinding(rootView as LinearLayout,buttonCancel,buttonSetting)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }

}
