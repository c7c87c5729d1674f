/*
 * Drives the My plants screens under Robolectric against a Realm database that holds one plant
 * with one watering reminder at 9:00. It then checks what each user action leaves in storage and
 * in the shadow AlarmManager. Setup writes the record before the activity launches and schedules
 * the reminder's alarm itself, then opens MainFragment and clicks the My plants button. Tests
 * depend on that order: storage is seeded before launch, and an alarm exists before any screen can
 * cancel or move it. Helpers find fragments at any nesting depth and lay out RecyclerViews so
 * their rows exist. They click and then idle, and they reread the reminders through a separate
 * realm.
 */
package app.reminder

import android.app.Activity
import android.app.AlarmManager
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.chat.MainFragment
import app.dialog.AdInfoDialog
import app.dialog.ConfirmDialog
import app.dialog.NativeAdDialog
import app.dialog.TimeSelectDialog
import app.identify.IdentifyViewModel
import app.identify.RealmRecordDbOperation
import app.myplants.MyPlantsFragment
import app.myplants.MyPlantsFragment2
import app.myplants.ReminderFragment as ReminderTab
import com.alroren.plantidentification.base.BaseActivity
import com.alroren.plantidentifier.R
import com.google.android.material.datepicker.MaterialDatePicker
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.soltara.plantidentify.service.PlantData
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.StandIns
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

// A plant's watering reminder, stored and set before the app starts, on the My plants Reminder tab:
// done completes it, its editor changes, switches off and deletes it, the per-type list switches it off.
// The save button asks for the notification permission first (API 33+).
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class ReminderManageTest {
    /**
     * Opened in setup and closed in teardown; in this class it is used only for the seeding write.
     */
    private lateinit var realm: Realm
    /**
     * Kept so teardown can take the launched activity through pause, stop and destroy.
     */
    private lateinit var app: ActivityController<Activity>
    private lateinit var activity: FragmentActivity
    /**
     * JUnit builds a new instance for each test, so every test seeds its own unmanaged reminder.
     * Its time of day is an offset from midnight: 9 h is 32,400,000 ms.
     */
    private val reminder = RealmReminder(
        type = RemindType.Watering.ordinal, plantName = PLANT, timeOfDayExecute = TimeUnit.HOURS.toMillis(9)
    )
    /**
     * A getter, so each read returns the alarms scheduled at that moment, not the ones present
     * when the test started.
     */
    private val alarms get() = shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms

    @Before
    fun openMyPlants() {
        // Runs before the realm is opened, so the seeded plant is written after StandIns has been
        // started and cleared.
        StandIns.start()
        StandIns.clearRealm()
        realm = Realm.open(PlantData.config)
        // The reminder is attached to the plant's list before the write, so both are stored
        // together.
        val plant = RealmIdentityRecord(isMyPlant = true, realmRecordName = PLANT).apply { listReminders.add(reminder) }
        realm.writeBlocking(RealmRecordDbOperation(plant, 1))
        app = StandIns.launch()
        activity = app.get() as FragmentActivity
        // The seeding write does not go through the app's save path, so the alarm that the cancel
        // and move tests look for is set here.
        ReminderScheduler.scheduleReminder(activity, reminder) // as the app set it when the reminder was saved
        StandIns.idle(2_000)
        (activity as BaseActivity).replaceFragment(MainFragment(), MainFragment.tag())
        StandIns.idle(1_000)
        (StandIns.screen(activity) as MainFragment).binding.btnMyPlants.performClick()
        StandIns.idle(2_000)
    }

    @After
    fun close() {
        // The activity is shut down before the realm closes.
        app.pause().stop().destroy()
        realm.close()
    }

    /**
     * Depth-first search that checks each fragment of a manager and otherwise descends into its
     * child manager. It returns the first instance of the type, or null when none is attached. For
     * example, a MyPlantsFragment inside MainFragment's children is found one level down.
     */
    private fun <T : Fragment> find(type: Class<T>, fm: FragmentManager = activity.supportFragmentManager): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(type, it.childFragmentManager) }

    private fun rows(list: RecyclerView): List<View> {
        // Exact measure and layout make the RecyclerView bind and attach its rows. childCount
        // counts only attached views, so a row below 4000 px would not be returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map(list::getChildAt)
    }

    private fun click(view: View) {
        // Every click is followed by one second of StandIns.idle, so the next step sees the screen
        // the click produced.
        view.performClick()
        StandIns.idle(1_000)
    }

    /** The Reminder tab chosen, the Watering group opened: its one reminder's row. */
    private fun reminderRow(): View {
        find(MyPlantsFragment::class.java)!!.binding.tabLayout.getTabAt(1)!!.select()
        StandIns.idle(500)
        // With a single watering reminder, the first row of the tab's list is the Watering group.
        val group = rows(find(ReminderTab::class.java)!!.binding.recyclerView).first()
        // The header is clicked only when the nested list is hidden, so a second call (as in the
        // done test) does not fold an open group shut.
        if (group.findViewById<View>(R.id.recyclerView).visibility != View.VISIBLE) click(group.findViewById(R.id.layoutNormal))
        // single() fails the test unless the group shows exactly one reminder row.
        return rows(group.findViewById(R.id.recyclerView)).single()
    }

    /** The reminder's editor, opened from its row on the Reminder tab. */
    private fun openEditor(): EditReminderFragment {
        click(reminderRow())
        return StandIns.screen(activity) as EditReminderFragment
    }

    /** The plant's reminders as a newly opened realm reads them, after the app's writes. */
    private fun storedReminders(): List<RealmReminder> {
        // A separate realm instance reads the committed state. copyFromRealm returns unmanaged
        // objects, so they stay readable after this instance closes. single() also asserts that
        // exactly one plant record exists.
        val latest = Realm.open(PlantData.config)
        return latest.copyFromRealm(latest.query<RealmIdentityRecord>().find().single().listReminders).also { latest.close() }
    }

    /**
     * The grant goes to the application's shadow, so the activity's later permission checks see it
     * as held.
     */
    private fun allowNotifications() = shadowOf(activity.application).grantPermissions("android.permission.POST_NOTIFICATIONS")

    @Test
    fun doneAndCompleteOnTheReminderTabSavesTheReminderDone() {
        click(reminderRow().findViewById(R.id.buttonDone))
        // The dialog's first button confirms the completion; without it nothing is stored.
        click(find(AdInfoDialog::class.java)!!.binding.firstButton)

        val stored = storedReminders().single()
        assertEquals(1, stored.completeStatus)
        // -1 is the reminder's lastAttemptDate before anything stamps it, so any other value shows
        // the completion was recorded.
        assertNotEquals(-1L, stored.lastAttemptDate)
        // reminderRow() reads the row again after the list refreshes, and its done button is
        // expected to be selected.
        assertTrue(reminderRow().findViewById<View>(R.id.buttonDone).isSelected)
    }

    @Test
    fun anEditedTimeIsSavedAndTheAlarmMovesToIt() {
        val editor = openEditor()
        click(editor.binding.repeatUnitRow)
        val picker = find(TimeSelectDialog::class.java)!!
        // The pickers are set to 18 and 30 directly, not scrolled.
        picker.binding.hourPicker.value = 18
        picker.binding.minutePicker.value = 30
        click(picker.binding.tvDone)
        // The permission is granted before saving, because the save path asks for it first.
        allowNotifications()
        click(editor.binding.titleBar.ivVip1)

        // 18 × 3,600,000 + 30 × 60,000 = 64,800,000 + 1,800,000 = 66,600,000 ms after midnight.
        val halfPastSix = TimeUnit.HOURS.toMillis(18) + TimeUnit.MINUTES.toMillis(30)
        assertEquals(halfPastSix, storedReminders().single().timeOfDayExecute)
        // single() also shows the 9:00 alarm was replaced rather than joined by a second one. The
        // trigger time is read back in the local zone.
        val at = Calendar.getInstance().apply { timeInMillis = alarms.single().triggerAtMs }
        assertEquals(18 to 30, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))
    }

    @Test
    fun switchingAReminderOffInItsEditorSavesItOffAndCancelsItsAlarm() {
        click(openEditor().binding.tvUpdateReminder)

        assertFalse(storedReminders().single().isActive)
        assertTrue(alarms.isEmpty())
        // The toast text is compared with the app's own string resource, so the check holds in any
        // locale.
        assertEquals(activity.getString(R.string.turned_off_reminder), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aDeletedReminderLeavesItsPlantAndItsAlarmIsCancelled() {
        click(openEditor().binding.tvDeleteReminder)
        // The delete happens only after the confirm dialog's done button.
        click(find(ConfirmDialog::class.java)!!.binding.tvDone)

        // An empty list, while storedReminders still finds exactly one plant, means the reminder
        // was removed and the plant kept.
        assertTrue(storedReminders().isEmpty())
        assertTrue(alarms.isEmpty())
    }

    // Nothing in the app opens the per-type list: it is opened here as the app opens its other reminder screens.
    @Test
    fun theSwitchOfTheTypeListTurnsTheReminderOffAndCancelsItsAlarm() {
        // The view model is scoped to the activity, so the fragment added next sees the record
        // selected here. That record is the only identify result, the seeded plant.
        val viewModel = ViewModelProvider(activity)[IdentifyViewModel::class.java]
        viewModel.setPlanifyRecord(viewModel.identifyResults.value.single(), false)
        BaseActivity.addFragment(activity as BaseActivity, ReminderListFragment(), null, 1020)
        StandIns.idle(1_000)
        val list = StandIns.screen(activity) as ReminderListFragment
        // The list has one row for the seeded reminder, and its watering switch is clicked.
        click(rows(list.binding.recyclerView).single().findViewById(R.id.swWatering))

        assertFalse(storedReminders().single().isActive)
        assertTrue(alarms.isEmpty())
    }

    @Test
    fun savingANewReminderWaitsForTheNotificationPermission() {
        // tvAddReminder on the first My plants row opens this package's ReminderFragment, not the
        // Reminder tab imported as ReminderTab.
        click(rows(find(MyPlantsFragment2::class.java)!!.binding.rvPlants).first().findViewById(R.id.tvAddReminder))
        val save = (StandIns.screen(activity) as ReminderFragment).binding.titleBar.ivVip1
        click(save)
        // Robolectric records the request, so the test answers it itself below.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions.single())

        // Denied: the app's own permission dialog, nothing saved; its button opens the app's settings.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // After the denial, the count is still 1: only the seeded reminder.
        StandIns.idle(1_000)
        assertEquals(1, storedReminders().size)
        click(find(NativeAdDialog::class.java)!!.binding.grantView)
        // The settings screen is started for a result, so the test reads it from
        // nextStartedActivityForResult.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)

        // Allowed there, the next save stores the reminder and sets its alarm.
        allowNotifications()
        // The same save button is clicked again; the editor stays open after the denial.
        click(save)
        assertEquals(2, storedReminders().size)
        // Two alarms: the one set in setup for the seeded reminder and the new reminder's.
        assertEquals(2, alarms.size)
    }

    @Test
    fun aPickedStartDateIsShownAsThatDayWestOfUtc() {
        // The default zone is JVM-wide, so it is saved here and restored in finally; otherwise
        // later tests would run in New York time.
        val zone = TimeZone.getDefault()
        // MaterialDatePicker selections are UTC midnights. West of UTC, such an instant formatted
        // in local time falls on the previous evening. For example, 00:00 UTC is 19:00 or 20:00 of
        // the day before in New York.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            click(rows(find(MyPlantsFragment2::class.java)!!.binding.rvPlants).first().findViewById(R.id.tvAddReminder))
            val editor = StandIns.screen(activity) as ReminderFragment
            click(editor.binding.timeRow)
            val picker = find(MaterialDatePicker::class.java)!!
            // Confirming without choosing accepts the selection the picker opened with.
            click(picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button))
            // Formatting the selection in UTC gives the day the picker meant, which the start-date
            // field must show.
            val utcDay = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
            assertEquals(utcDay.format(picker.selection), editor.binding.tvStartDate.text.toString())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    private companion object {
        /**
         * The same name is given to the seeded plant and to its reminder.
         */
        const val PLANT = "Monstera deliciosa"
    }
}
