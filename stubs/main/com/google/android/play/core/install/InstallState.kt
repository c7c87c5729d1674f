// Part of the Play in-app updates stand-in (see appupdate/AppUpdateManager.kt).
package com.google.android.play.core.install

class InstallState(val installStatus: Int)

fun interface InstallStateUpdatedListener {
    fun onStateUpdate(state: InstallState)
}
