/*
 * Receives a permission result. It reports true to the consumer when the permission is granted. On
 * a denial it either reports false or opens a settings dialog.
 */
package com.alroren.plantidentification.base

import functions.ValueConsumer
import permissions.PermissionResult
import analytics.Analytics

class PermissionResultConsumer(
    val consumer: (Boolean) -> Unit,
    val showSettingsDialog: Boolean,
    val fragment: BasePermissionFragment
) : ValueConsumer {
    override fun accept(t: Any?) {

        // A null or non-PermissionResult argument throws here.
        val result = t as PermissionResult
        if (result.granted) {
            consumer(true)
        } else if (showSettingsDialog) {
            fragment.activity?.apply {
                PermissionDialog(
                    this,
                    DialogFactoryCallback(fragment, 1)
                ).also { dex ->
                    try {
                        dex.dialog.value.show()
                    } catch (e: Exception) {
                        // the dialog is optional; failures to show it are ignored
                    }
                }
                // Logged even when showing the dialog threw.
                Analytics.logEvent("on_perm_setting_dialog_show");
            }
        } else {
           consumer(false)
        }
    }
}
