// Stand-in for Play in-app updates (com.google.android.play:app-update): the installed app is the newest, so no
// update is ever available and no update flow starts.
package com.google.android.play.core.appupdate

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateInfo internal constructor(private val availability: Int) {
    fun updateAvailability(): Int = availability

    fun isUpdateTypeAllowed(options: AppUpdateOptions): Boolean = availability == UpdateAvailability.UPDATE_AVAILABLE
}

class AppUpdateOptions private constructor(val appUpdateType: Int) {
    companion object {
        @JvmStatic
        fun defaultOptions(appUpdateType: Int) = AppUpdateOptions(appUpdateType)
    }
}

class AppUpdateManager internal constructor() {
    private val listeners = LinkedHashSet<InstallStateUpdatedListener>()

    val appUpdateInfo: Task<AppUpdateInfo> get() = Tasks.forResult(AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE))

    fun registerListener(listener: InstallStateUpdatedListener) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: InstallStateUpdatedListener) {
        listeners.remove(listener)
    }

    /** Starts nothing: false, as when no update is allowed. */
    fun startUpdateFlowForResult(info: AppUpdateInfo, activity: Activity?, options: AppUpdateOptions, requestCode: Int) = false

    fun completeUpdate(): Task<Void?> = Tasks.forResult(null)
}

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(context: Context) = AppUpdateManager()
}
