/*
 * Stores a misting reminder with its plant record and schedules it through ReminderScheduler. It
 * then fires the resulting alarm on the shadow AlarmManager, checks the posted notification and
 * the stamp on the stored reminder, and finally cancels the alarm. The realm is opened when the
 * test instance is built, and it is closed and cleared after each test.
 */
package app.reminder

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import app.identify.RealmRecordDbOperation
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.soltara.plantidentify.kindwise.reminder.TimeUnit as RepeatTimeUnit
import com.soltara.plantidentify.service.PlantData
import io.realm.kotlin.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit

// A reminder saved with its plant record is scheduled, its alarm reaches ReminderReceiver and the
// app's notification code posts the care notification and stamps the reminder.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderNotificationTest {
    /**
     * The test config names plain Application, so the app's own application class and its startup
     * code are not run.
     */
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * A field initializer, so each test instance opens its own realm before the test body runs.
     */
    private val realm = Realm.open(PlantData.config)

    @After
    fun deleteRealm() {
        realm.close()
        start.StandIns.clearRealm()
    }

    @Test
    fun savedReminderRingsAtItsTimeAndPostsItsNotification() {
        // Local midnight at the start of tomorrow.
        val tomorrow = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        // Repeats every 2 weeks. startDate is tomorrow at 01:00, while the time of day to ring is
        // 9:00.
        val reminder = RealmReminder(
            plantName = "Monstera", type = RemindType.Misting.ordinal, repeatCount = 2,
            repeatUnit = RepeatTimeUnit.Week.ordinal, startDate = tomorrow + 3600_000,
            timeOfDayExecute = TimeUnit.HOURS.toMillis(9)
        )
        realm.writeBlocking(RealmRecordDbOperation(RealmIdentityRecord().apply { listReminders.add(reminder) }, 1))

        ReminderScheduler.scheduleReminder(context, reminder)
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        val alarm = alarms.scheduledAlarms.single()
        // The first trigger combines the start date's day with timeOfDayExecute: tomorrow's
        // midnight + 32,400,000 ms, not the 01:00 in startDate.
        assertEquals(tomorrow + TimeUnit.HOURS.toMillis(9), alarm.triggerAtMs)
        // 2 weeks × 7 days = 14 days = 1,209,600,000 ms between repeats.
        assertEquals(TimeUnit.DAYS.toMillis(14), alarm.intervalMs)

        alarms.fireAlarm(alarm)
        // Idling the main looper lets the work that follows the fired alarm run before the
        // notification is read.
        shadowOf(Looper.getMainLooper()).idle()
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Monstera: Misting 💦", shadowOf(posted).contentTitle)
        assertEquals("Time to mist your plant Mist the leaves", shadowOf(posted).contentText)
        // The notification is posted inside the reminder's write, which commits on Realm's writer thread.
        repeat(100) { if (realm.query(RealmReminder::class).find().single().lastAttemptDate == -1L) Thread.sleep(50) }
        assertNotEquals(-1L, realm.query(RealmReminder::class).find().single().lastAttemptDate)

        // Cancelling with the same reminder must clear the alarm it scheduled.
        ReminderScheduler.cancelReminder(context, reminder)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
