package app.myplants

import android.app.Activity
import android.app.AlarmManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.MainFragment
import app.dialog.AddRecordDialog
import app.iap.YearV2DiscountFragment
import app.identify.RealmRecordDbOperation
import app.reminder.ReminderFragment
import app.search.PlantDetailFragment
import app.search.SearchFragment
import app.search.idleUntil
import com.alroren.plantidentification.base.BaseActivity
import com.alroren.plantidentifier.R
import com.google.gson.Gson
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.identifyModel.IdentityRecord
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.soltara.plantidentify.kindwise.searchModel.RealmSearchRecord
import com.soltara.plantidentify.service.PlantData
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import start.StandIns
import java.util.concurrent.TimeUnit

// The My plants tab of the running app lists the records kept in My plants; a row's
// "add reminder" opens the reminder screen, whose save stores the reminder with its plant in Realm and
// sets its alarm.
@RunWith(RobolectricTestRunner::class)
class MyPlantsTest {
    private lateinit var realm: Realm
    internal lateinit var activity: FragmentActivity
    private lateinit var app: ActivityController<Activity>

    @Before
    fun openMyPlants() {
        StandIns.start()
        realm = Realm.open(PlantData.config)
        // A scan kept in My plants and one only in the history, stored before the app starts.
        realm.writeBlocking { delete(query<RealmIdentityRecord>()); delete(query<RealmSearchRecord>()); delete(query<RealmReminder>()) }
        realm.writeBlocking(RealmRecordDbOperation(scan(PLANT).apply { isMyPlant = true }, 1))
        realm.writeBlocking(RealmRecordDbOperation(scan("Philodendron"), 1))
        app = StandIns.launch()
        activity = app.get() as FragmentActivity
        StandIns.idle(2_000)
        // The main tabs, as MainActivity opens them, then the bottom bar's My plants button.
        (activity as BaseActivity).replaceFragment(MainFragment(), MainFragment.tag())
        StandIns.idle(1_000)
        (screen() as MainFragment).binding.btnMyPlants.performClick()
        StandIns.idle(2_000)
    }

    // The activity's view model closes the app's realm as the activity goes.
    @After
    fun close() {
        app.pause().stop().destroy()
        realm.close()
    }

    /** A plant.id identification answer with one suggestion, as the app stores it. */
    private fun scan(name: String): RealmIdentityRecord = Gson().fromJson(
        """{"suggestions": [{"id": "a1", "name": "$name", "probability": 0.9, "details": {"language": "en"}}]}""",
        IdentityRecord::class.java
    ).toRealmObject()

    internal fun screen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.main_container)

    internal fun plantsTab(fm: FragmentManager = activity.supportFragmentManager): MyPlantsFragment2? =
        fm.fragments.firstNotNullOfOrNull {
            it.takeIf { it.javaClass == MyPlantsFragment2::class.java } as MyPlantsFragment2? ?: plantsTab(it.childFragmentManager)
        }

    internal fun rows(): Map<String, View> {
        val list = plantsTab()!!.binding.rvPlants
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Ad rows hide their record part (layoutNormal).
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.layoutNormal).visibility == View.VISIBLE }
            .mapNotNull { row -> row.findViewById<TextView>(R.id.tv_name)?.let { it.text.toString() to row } }.toMap()
    }

    /** The plant's reminders as a newly opened realm reads them, after the app's writes. */
    private fun storedReminders(): List<RealmReminder> {
        val latest = Realm.open(PlantData.config)
        val record = latest.query<RealmIdentityRecord>().find().single { it.getRecordName(true) == PLANT }
        return latest.copyFromRealm(record).listReminders.also { latest.close() }
    }

    @Test
    fun myPlantsTabListsOnlyTheRecordsKeptInMyPlants() {
        assertEquals(listOf(PLANT), rows().keys.toList())
    }

    @Test
    fun aRowsAddReminderOpensTheReminderScreenWhoseSaveStoresAndSchedulesIt() {
        rows().getValue(PLANT).findViewById<View>(R.id.tvAddReminder).performClick()
        StandIns.idle(1_000)
        val reminderScreen = screen() as ReminderFragment
        // Notifications allowed (API 33+), so the save goes on without the permission request.
        shadowOf(activity.application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        reminderScreen.binding.titleBar.ivVip1.performClick()
        StandIns.idle(2_000)

        val saved = storedReminders().single()
        assertEquals(RemindType.Watering.ordinal, saved.type)
        assertEquals(PLANT, saved.plantName)
        val alarm = shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(TimeUnit.DAYS.toMillis(1), alarm.intervalMs)
        assertEquals(activity.getString(R.string.save_reminder), ShadowToast.getTextOfLatestToast())
        assertTrue(screen() !is ReminderFragment)
    }

    // A plant kept from its knowledge-base page (the add sheet's plant search) is listed in My plants and opens there.
    @Test
    fun aPlantAddedFromItsSearchPageIsListedAndOpensItsPage() {
        plantsTab()!!.binding.tvAdd.performClick()
        StandIns.idle(500)
        activity.supportFragmentManager.fragments.filterIsInstance<AddRecordDialog>().single().binding.thirdLayout.performClick()
        StandIns.idle(1_000)
        val search = screen() as SearchFragment
        search.binding.edtSearch.setText("lavandula")
        search.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { search.searchItems.isNotEmpty() }
        val found = search.binding.rvSearchEntities
        found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        found.layout(0, 0, 1080, 1920)
        found.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { screen() is PlantDetailFragment }
        (screen() as PlantDetailFragment).binding.tvAdd.performClick()
        StandIns.idle(1_000)
        // Back to the main tabs, past the upgrade screens as a person leaves them.
        repeat(10) {
            when (val shown = screen()) {
                is YearV2DiscountFragment -> shown.binding.ivClose.performClick()
                is MainFragment -> {}
                else -> activity.onBackPressedDispatcher.onBackPressed()
            }
            StandIns.idle(500)
        }
        assertTrue(screen() is MainFragment)
        val tab = plantsTab()!!
        val names = { tab.plantList.filterIsInstance<RealmPlanifyRecord>().filter { it !is RealmPlanifyRecord.NativeAd }.map { it.getRecordName(true) } }
        idleUntil { SEARCHED in names() }
        assertEquals(listOf(PLANT, SEARCHED), names())

        val position = tab.plantList.indexOfFirst { (it as RealmPlanifyRecord).getRecordName(true) == SEARCHED }
        tab.binding.rvPlants.scrollToPosition(position)
        val row = rows().getValue(SEARCHED)
        row.performClick()
        StandIns.idle(1_000)
        assertEquals(SEARCHED, (screen() as PlantDetailFragment).binding.tvIdentifyName.text.toString())
    }

    internal companion object {
        const val PLANT = "Monstera deliciosa"
        const val SEARCHED = "Lavandula angustifolia"
    }
}
