// Stand-in for Firebase Messaging's proxy-notification helper under the renamed name that the merged dispatcher
// app/color/DispatchRunnable.kt (kind 4) calls: it sets or clears the platform notification delegate (Play
// services' package) on the real NotificationManager.
package app.notification

import android.app.NotificationManager
import android.os.Build

object NotificationDelegates {
    fun setGmsDelegate(notificationManager: NotificationManager?) {
        if (Build.VERSION.SDK_INT >= 29) notificationManager?.notificationDelegate = "com.google.android.gms"
    }

    fun clearDelegate(notificationManager: NotificationManager?) {
        if (Build.VERSION.SDK_INT >= 29) notificationManager?.notificationDelegate = null
    }
}
