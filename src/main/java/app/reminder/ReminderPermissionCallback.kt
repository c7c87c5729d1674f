/*
 * Reacts to the notification permission flow for the reminder screen. On Android 13 and later, an
 * activity result triggers a POST_NOTIFICATIONS check. runAction turns notifications on in the
 * fragment and then calls its onNotificationEnabled hook.
 */
package app.reminder

import android.os.Build

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.util.ContextHelper

import app.permission.PermissionCallback

class ReminderPermissionCallback(
    private val fragment: ReminderFragment,
    private val action: Int
) : ActivityResultCallback<ActivityResult>, PermissionCallback {

    override fun onActivityResult(result: ActivityResult) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val context = fragment.requireContext()
            ContextHelper.hasPermissions(context, "android.permission.POST_NOTIFICATIONS")
        }
    }

    override fun runAction(){
        fragment.apply {
        when(action) {

            // Action 1 and all other codes run the same two steps.
            1 ->{
                setNotificationEnabled(true)
                onNotificationEnabled()
            }
            else -> {
                setNotificationEnabled(true)
                onNotificationEnabled()
            }
        }
        }
    }
}
