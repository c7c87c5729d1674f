/*
 * Runs the mushroom hub's flows through the shared HubScreens helper from app.insect. Each test
 * opens the hub with the bottom_bar view, which must show MushroomIdentifyFragment, and follows
 * one path: the recent list, a picked photo, the search or the history. Records come from seed
 * before the hub opens or from the app's own writes, and are read back with stored. waitFor polls
 * because answers arrive on other threads in real time.
 */
package app.mushroom

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.insect.HubScreens
import com.alroren.plantidentifier.R
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomIdentityRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomSearchRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.annotation.Config
import start.StandIns

// The mushroom hub opened from Home, against the Kindwise stand-in server and the app's own Realm.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class MushroomJobsTest {
    /**
     * One helper per test instance; it holds the controller that openHub creates.
     */
    private val app = HubScreens()

    @Before
    fun start() = app.start()

    @After
    fun close() = app.close()

    // The hub lists a kept mushroom scan among its recent records; tapping it opens its result.
    @Test
    fun theHubListsKeptScansAndOpensOne() {
        // Seeding before openHub lets the recent list read the record when the hub first loads.
        app.seed(HubScreens.mushroomScan("Cantharellus cibarius"))
        app.openHub(R.id.bottom_bar, "MushroomIdentifyFragment")
        val recent = app.screen().requireView().findViewById<RecyclerView>(R.id.rv_recent)
        // Waits until the one seeded record is listed before clickRow taps position 0.
        app.waitFor { recent.adapter!!.itemCount == 1 }
        assertEquals(1, recent.adapter!!.itemCount)
        app.clickRow(recent)
        app.waitFor { app.screen().javaClass.simpleName == "ResultContainerFragment" }

        // result() reaches into the ResultContainerFragment's own container; here that child is a
        // ResultFragment.
        assertEquals("Cantharellus cibarius", (app.result() as ResultFragment).binding.tvIdentifyName.text.toString())
    }

    // A photo picked on the mushroom camera is cropped, identified, kept in Realm and shown as the result; its
    // warning shows expanded on the first result only.
    @Test
    fun aPickedPhotoIsIdentifiedKeptAndShown() {
        app.openHub(R.id.bottom_bar, "MushroomIdentifyFragment")
        app.click(R.id.btn_identify)
        // btn_identify must lead to a screen whose class is ResultBannerFragment; pickPhoto then
        // clicks iv_library on it.
        assertEquals("ResultBannerFragment", app.screen().javaClass.simpleName)
        app.pickPhoto(240, 170, 40)
        app.waitFor { app.screen().javaClass.simpleName == "ResultContainerFragment" }

        assertEquals("Cantharellus cibarius", (app.result() as ResultFragment).binding.tvIdentifyName.text.toString())
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { "mushroom_identify_request_sending" in it.msg })
        // stored opens and closes its own Realm on each call, so every poll sees the latest write.
        app.waitFor { app.stored(RealmMushroomIdentityRecord::class).isNotEmpty() }
        assertEquals("Cantharellus cibarius", app.stored(RealmMushroomIdentityRecord::class).single().results.first().realmName)
        // isShown needs the warning and all its ancestors visible, so this checks it is really
        // expanded on the first result.
        assertTrue((app.result() as ResultFragment).binding.tvWarningDesc.isShown)
        // tv_add leads to a second pick of the same colour. That second result must keep the
        // warning hidden.
        app.result().requireView().findViewById<View>(R.id.tv_add).performClick()
        StandIns.idle(1_000)
        app.pickPhoto(240, 170, 40)
        app.waitFor { app.screen().javaClass.simpleName == "ResultContainerFragment" }
        assertFalse((app.result() as ResultFragment).binding.tvWarningDesc.isShown)
    }

    // The mushroom search lists its hot searches and finds a mushroom by name; its entry opens the detail page
    // and is kept.
    @Test
    fun searchingMushroomsByNameOpensTheDetailAndKeepsTheRecord() {
        app.openHub(R.id.bottom_bar, "MushroomIdentifyFragment")
        // btn_history opens MushroomSearchFragment, while btn_library in the history test opens
        // MushroomHistoryFragment.
        app.click(R.id.btn_history)
        val search = app.screen() as MushroomSearchFragment
        app.waitFor { search.binding.rvHot.childCount > 0 }
        // texts collects only shown TextViews, so the hot entry must be visible in the list.
        assertTrue("Bitter Bolete" in app.texts(search.binding.rvHot))
        search.binding.edtSearch.requestFocus()
        search.binding.edtSearch.setText("amanita")
        val results = search.binding.rvSearchEntities
        app.waitFor { results.adapter!!.itemCount > 0 && results.childCount > 0 }
        // The query must match exactly one entry.
        assertEquals(1, results.adapter!!.itemCount)
        app.clickRow(results)
        app.waitFor { app.screen() is MushroomDetailFragment }

        assertEquals("Amanita muscaria", (app.screen() as MushroomDetailFragment).binding.tvIdentifyName.text.toString())
        // The search record kept must carry the opened mushroom's name in its detail.
        assertEquals(listOf("Amanita muscaria"), app.stored(RealmMushroomSearchRecord::class).map { it.detail!!.name })
    }

    // The mushroom history lists the kept mushroom scan and opens it.
    @Test
    fun theHistoryListsKeptScansAndOpensOne() {
        app.seed(HubScreens.mushroomScan("Agaricus bisporus"))
        app.openHub(R.id.bottom_bar, "MushroomIdentifyFragment")
        app.click(R.id.btn_library)
        val history = app.screen() as MushroomHistoryFragment
        // NativeAd entries in items are dropped, so only records are compared, by their
        // getRecordName(true).
        val kept = { history.items.filter { it !is RealmPlanifyRecord.NativeAd }.map { it.getRecordName(true).toString() } }
        app.waitFor { kept().isNotEmpty() }
        assertEquals(listOf("Agaricus bisporus"), kept())
        // The row index is looked up in items, not taken as 0, so an entry placed before the
        // record does not shift the click.
        app.clickRow(history.binding.rvHistory, history.items.indexOfFirst { it is RealmMushroomIdentityRecord })
        app.waitFor { app.screen().javaClass.simpleName == "ResultContainerFragment" }

        assertEquals("Agaricus bisporus", (app.result() as ResultFragment).binding.tvIdentifyName.text.toString())
    }
}
