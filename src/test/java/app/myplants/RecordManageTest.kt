package app.myplants

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.chat.BotanistChatFragment
import app.dialog.AddRecordDialog
import app.dialog.ConfirmDialog
import app.dialog.EditRecordDialog
import app.dialog.PlanType
import app.dialog.RenamePlantDialog
import app.identify.ui.ResultContainerFragment
import app.reminder.ReminderFragment as ReminderEditor
import app.search.SearchFragment
import app.search.idleUntil
import app.selectplant.ChoosePlantFragment
import com.alroren.plantidentifier.R
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.searchModel.RealmPlantSearchDetails
import com.soltara.plantidentify.kindwise.searchModel.RealmSearchRecord
import com.soltara.plantidentify.service.PlantData
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.StandIns

// Managing a saved record in My plants (open, rename, remove, share, sort, add) and choosing a plant for a
// reminder), on the My plants tab of the running app as MyPlantsTest opens it: "Monstera deliciosa" kept in My
// plants, "Philodendron" only in the history.
@RunWith(RobolectricTestRunner::class)
class RecordManageTest {
    private val myPlants = MyPlantsTest()
    private val plant = MyPlantsTest.PLANT
    private val searched = MyPlantsTest.SEARCHED

    @Before
    fun open() = myPlants.openMyPlants()

    @After
    fun close() = myPlants.close()

    /** The record as a newly opened realm reads it, after the app's writes. */
    private fun stored(name: String): RealmIdentityRecord? {
        val latest = Realm.open(PlantData.config)
        return latest.query<RealmIdentityRecord>().find().singleOrNull { it.getRecordName(true) == name }
            ?.let { latest.copyFromRealm(it) }.also { latest.close() }
    }

    private inline fun <reified T : DialogFragment> dialog(): T =
        myPlants.activity.supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** The row's "more" button opens the record's edit sheet. */
    private fun editSheet(): EditRecordDialog {
        myPlants.rows().getValue(plant).findViewById<View>(R.id.iv_delete)!!.performClick()
        StandIns.idle(500)
        return dialog()
    }

    /** The list's row at the position, scrolled to and laid out (placeholder rows may fill the list). */
    private fun row(list: RecyclerView, position: Int): View? {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** The names the My plants list shows, row by row; ad rows aside. */
    private fun names(): List<String> {
        val list = myPlants.plantsTab()!!.binding.rvPlants
        return (0 until list.adapter!!.itemCount).mapNotNull { position ->
            row(list, position)?.takeIf { it.findViewById<View>(R.id.layoutNormal)!!.visibility == View.VISIBLE }
                ?.findViewById<TextView>(R.id.tv_name)?.text?.toString()
        }
    }

    /** A record put in My plants elsewhere (another realm) shows in the list: the app's Realm watcher reloads it. */
    private fun keepPhilodendronElsewhere() {
        val other = Realm.open(PlantData.config)
        other.writeBlocking { query<RealmIdentityRecord>().find().single { it.getRecordName(true) == "Philodendron" }.isMyPlant = true }
        other.close()
        idleUntil { names().size == 2 }
    }

    @Test
    fun aRecordKeptInMyPlantsElsewhereShowsInTheList() {
        keepPhilodendronElsewhere()
        assertEquals(listOf(plant, "Philodendron"), names())
    }

    @Test
    fun aRowOpensItsRecordsResult() {
        myPlants.rows().getValue(plant).performClick()
        StandIns.idle(1_000)
        val result = myPlants.screen() as ResultContainerFragment
        assertEquals(plant, result.viewModel.getPlanifyRecord().getRecordName(true))
    }

    @Test
    fun renameStoresTheNewNameAndTheListShowsIt() {
        editSheet().binding.btnRename.performClick()
        StandIns.idle(500)
        val rename = dialog<RenamePlantDialog>()
        rename.binding.etName.setText("  Kitchen monstera ")
        rename.binding.tvDone.performClick()
        idleUntil { names() == listOf("Kitchen monstera") }

        assertEquals("Kitchen monstera", stored("Kitchen monstera")?.getRecordName(true))
        assertEquals(listOf("Kitchen monstera"), names())
    }

    // The rename's rules: a blank name shows an error and an unchanged one a toast; either keeps the dialog open
    // and the stored name.
    @Test
    fun renameRefusesABlankOrUnchangedName() {
        editSheet().binding.btnRename.performClick()
        StandIns.idle(500)
        val rename = dialog<RenamePlantDialog>()
        rename.binding.etName.setText(" ")
        rename.binding.tvDone.performClick()
        StandIns.idle(500)
        assertEquals(myPlants.activity.getString(R.string.name_cannot_be_blank), rename.binding.textInputLayout.error)
        rename.binding.etName.setText(plant)
        rename.binding.tvDone.performClick()
        StandIns.idle(500)
        assertEquals(myPlants.activity.getString(R.string.name_not_change), ShadowToast.getTextOfLatestToast())

        assertTrue(rename.isAdded)
        assertEquals(plant, stored(plant)?.getRecordName(true))
    }

    @Test
    fun careGuideOpensTheChatAskingForThePlantsCare() {
        editSheet().binding.btnAsk.performClick()
        StandIns.idle(1_000)
        val chat = myPlants.screen() as BotanistChatFragment
        assertEquals(myPlants.activity.getString(R.string.care_guide_for) + " " + plant, chat.inputText)
    }

    @Test
    fun removeTakesTheRecordOutOfMyPlantsAndTheList() {
        editSheet().binding.btnRemove.performClick()
        StandIns.idle(500)
        dialog<ConfirmDialog>().binding.tvDone.performClick()
        idleUntil { names().isEmpty() }

        assertFalse(stored(plant)!!.isMyPlant)
        assertTrue(names().isEmpty())
    }

    @Test
    fun shareSendsTheRecordsName() {
        editSheet().binding.btnShare.performClick()
        StandIns.idle(500)
        val chooser = shadowOf(myPlants.activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(plant))
    }

    @Test
    fun theSortSheetReordersTheList() {
        keepPhilodendronElsewhere()
        assertEquals(listOf(plant, "Philodendron"), names())
        myPlants.plantsTab()!!.binding.btnSort.performClick()
        StandIns.idle(500)
        val sheet = dialog<app.dialog.MyPlantsFragment>()
        row(sheet.binding.recycler, PlanType.NameDescending.ordinal)!!.performClick()
        sheet.binding.subtitle.performClick()
        idleUntil { names() == listOf("Philodendron", plant) }

        assertEquals(listOf("Philodendron", plant), names())
        assertEquals(PlanType.NameDescending, myPlants.plantsTab()!!.viewModel.sortType.value)
    }

    @Test
    fun theAddPlantSheetOpensThePlantSearch() {
        myPlants.plantsTab()!!.binding.tvAdd.performClick()
        StandIns.idle(500)
        dialog<AddRecordDialog>().binding.thirdLayout.performClick()
        StandIns.idle(1_000)
        assertTrue(myPlants.screen() is SearchFragment)
    }

    /** A watering reminder made from the Reminder tab, its plant row opening the picker, whose row at [position] is checked and saved. */
    private fun pickPlantForNewReminder(position: (ChoosePlantFragment) -> Int): Pair<app.myplants.ReminderFragment, ReminderEditor> {
        val reminderTab = myPlants.plantsTab()!!.parentFragmentManager.fragments.filterIsInstance<app.myplants.ReminderFragment>().single()
        reminderTab.createWateringReminder()
        StandIns.idle(1_000)
        val editor = myPlants.screen() as ReminderEditor
        editor.binding.plantRow.performClick()
        StandIns.idle(1_000)
        val picker = myPlants.screen() as ChoosePlantFragment
        row(picker.binding.recyclerView, position(picker))!!.performClick()
        picker.binding.listItem.ivVip1.performClick()
        StandIns.idle(1_000)
        return reminderTab to editor
    }

    // A reminder made from the Reminder tab has no plant yet; its plant row opens the picker of My plants
    // records, whose save hands the checked plant back to the reminder.
    @Test
    fun thePlantPickerHandsTheCheckedPlantToTheReminder() {
        val (_, editor) = pickPlantForNewReminder { 0 }

        assertTrue(myPlants.screen() === editor)
        assertEquals(plant, editor.plantRecord?.getRecordName(true))
        assertEquals(plant, editor.binding.tvPlantName.text.toString())
    }

    // A plant kept from its search page is offered by the picker, and the reminder made for it shows in the
    // Reminder tab.
    @Test
    fun aPlantKeptFromItsSearchPageCanBePickedAndItsReminderShowsInTheReminderTab() {
        val other = Realm.open(PlantData.config)
        other.writeBlocking { copyToRealm(RealmSearchRecord(RealmPlantSearchDetails(name = searched), isMyPlant = true)) }
        other.close()
        idleUntil { searched in names() }
        val (reminderTab, editor) = pickPlantForNewReminder { picker ->
            picker.plantItems.indexOfFirst { (it as RealmPlanifyRecord).getRecordName(true) == searched }
        }
        shadowOf(myPlants.activity.application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        editor.binding.titleBar.ivVip1.performClick()
        idleUntil { reminderTab.reminders.isNotEmpty() }

        assertEquals(listOf(searched), reminderTab.reminders.map { it.plant.getRecordName(true) })
    }
}
