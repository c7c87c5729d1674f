package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Notification channels for the care reminders (API 26 and up). The reminder notification calls
 * prepare() and then create() with its channel id; a channel needs nothing set up before it is
 * made, so prepare() has no work to do.
 */
object ChannelFactory {
    const val CHANNEL_NAME = "Plant care reminders"

    fun prepare() {}

    @RequiresApi(Build.VERSION_CODES.O)
    fun create(channelId: String): NotificationChannel =
        NotificationChannel(channelId, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
}
