/*
 * Handles both buttons of the permission dialog, chosen by mode. Mode 0 closes the dialog, shows
 * the need-permission message and calls onDismiss. Any other mode closes the dialog and opens this
 * app's details page in system settings. Each branch starts with a dismiss whose exceptions are
 * ignored.
 */
package com.alroren.plantidentification.base

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.alroren.plantidentifier.R
import message.MessageUtils

class PermissionDialogClickListener(val dialog: PermissionDialog, val mode : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                try {
                    (dialog.dialog.value as?Dialog)?.dismiss()
                } catch (e: Exception) {
                }
                // The dismiss is tried first with its exceptions ignored, so the message and
                // callback run even if dismissing threw.
                MessageUtils.showMessage(R.string.msg_need_permission, dialog.activity)
                dialog.onDismiss.invoke()
            }
            else -> {
                try {
                    (dialog.dialog.value as?Dialog)?.dismiss()
                } catch (e: Exception) {
                }

                dialog.activity.let {
                    try {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri: Uri = Uri.fromParts("package", it.packageName, null)
                        intent.data = uri
                        // Both launches return through onActivityResult with request code 1928. If
                        // no activity handles the app-details intent, the general settings screen
                        // opens instead; an exception from that second launch is not caught.
                        it.startActivityForResult(intent, 1928)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        it.startActivityForResult(Intent(Settings.ACTION_SETTINGS), 1928)
                    }
                }
            }
        }
    }
}
