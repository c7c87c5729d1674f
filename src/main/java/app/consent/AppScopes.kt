package app.consent

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import java.util.concurrent.atomic.AtomicBoolean

/**
 * State of the in-app update check that outlives a screen: the update manager and its install listener (MainActivity
 * unregisters it when it is destroyed), the last update info a flow was started for, and whether one started.
 */
object AppScopes {
    @JvmField
    val updateFlowStarted = AtomicBoolean(false)

    @JvmField
    var lastUpdateInfo: AppUpdateInfo? = null

    @JvmField
    var appUpdateManager: AppUpdateManager? = null

    val updateImpl: AppUpdateManager? get() = appUpdateManager

    /** A flexible update that finished downloading is installed. */
    @JvmField
    val listener: InstallStateUpdatedListener? = InstallStateUpdatedListener { state ->
        if (state.installStatus == DOWNLOADED) appUpdateManager?.completeUpdate()
    }

    private const val DOWNLOADED = 11
}
