package app.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.camera.ActionLambda
import com.soltara.plantidentify.service.PlantData
import io.realm.kotlin.Realm

/**
 * Receives a reminder's alarm (set by ReminderScheduler) and runs the reminder notification
 * (ActionLambda's reminder kind) in a write transaction on the app's Realm: it marks the reminder
 * not complete, stamps the attempt and shows the notification.
 */
class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getStringExtra(ReminderScheduler.EXTRA_REMINDER_ID) ?: return
        val realm = Realm.open(PlantData.config)
        try {
            realm.writeBlocking(ActionLambda(id, null, context, 2))
        } finally {
            realm.close()
        }
    }
}
