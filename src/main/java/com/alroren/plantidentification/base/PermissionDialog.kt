/*
 * Sets up a PermissionDialogBase for the app-settings permission prompt. init sets the inflater
 * and binding factory, then installs two lazy values from PermissionDialogProvider: mode 0 for the
 * binding and mode 1 for the dialog. Building the dialog also wires both buttons.
 */
package com.alroren.plantidentification.base

import android.app.Activity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import app.ui.binding.ButtonPairBinding
import app.logging.LazyUtils

class PermissionDialog(activity: FragmentActivity, val onDismiss : () -> Any?) : PermissionDialogBase() {
    val activity: Activity = activity

     init {
        // These two must be set before either lazy value is read, because the binding provider
        // uses both.
        bindingInflater = AppSettingPermBindingInflater()
        inflater = LayoutInflater.from(activity)
        binding = LazyUtils.createLazy(PermissionDialogProvider(this, 0))
        dialog = LazyUtils.createLazy(PermissionDialogProvider(this, 1))
    }
    /**
     * Called by the dialog provider after the dialog is built. Cancel gets listener mode 0 and
     * settings gets mode 1.
     */
    override fun setClickListeners() {
        (binding.value as ButtonPairBinding).buttonCancel.setOnClickListener(
            PermissionDialogClickListener(this, 0))
        (binding.value as ButtonPairBinding).buttonSetting.setOnClickListener(
            PermissionDialogClickListener(this, 1))
    }
}
