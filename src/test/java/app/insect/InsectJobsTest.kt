package app.insect

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.alroren.plantidentifier.R
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentityRecord
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import start.StandIns

// The insect hub opened from Home, against the Kindwise stand-in server and the app's own Realm.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class InsectJobsTest {
    private val app = HubScreens()

    @Before
    fun start() = app.start()

    @After
    fun close() = app.close()

    // The hub lists a kept insect scan among its recent records; tapping it opens its result.
    @Test
    fun theHubListsKeptScansAndOpensOne() {
        app.seed(HubScreens.insectScan("Apis mellifera"))
        app.openHub(R.id.scan_button, "InsectRecentFragment")
        val recent = app.screen().requireView().findViewById<RecyclerView>(R.id.rv_recent)
        app.waitFor { recent.adapter!!.itemCount == 1 }
        assertEquals(1, recent.adapter!!.itemCount)
        app.clickRow(recent)
        app.waitFor { app.screen().javaClass.simpleName == "ResultContainerFragment" }

        assertEquals("Apis mellifera", (app.result() as InsectResultFragment).binding.tvIdentifyName.text.toString())
    }

    // A photo picked on the insect camera is cropped, identified, kept in Realm and shown as the result, whose
    // Overview tab has the insect's red-list row.
    @Test
    fun aPickedPhotoIsIdentifiedKeptAndShown() {
        app.openHub(R.id.scan_button, "InsectRecentFragment")
        app.click(R.id.btn_identify)
        assertEquals("InsectIdentifyFragment", app.screen().javaClass.simpleName)
        app.pickPhoto(200, 30, 30)
        app.waitFor { app.screen().javaClass.simpleName == "ResultContainerFragment" }

        assertEquals("Coccinella septempunctata", (app.result() as InsectResultFragment).binding.tvIdentifyName.text.toString())
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { "insect_identify_request_sending" in it.msg })
        app.waitFor { app.stored(RealmInsectIdentityRecord::class).isNotEmpty() }
        assertEquals("Coccinella septempunctata", app.stored(RealmInsectIdentityRecord::class).single().results.first().realmName)
        app.result().requireView().findViewById<TabLayout>(R.id.tab_layout_details).getTabAt(1)!!.view.performClick()
        StandIns.idle(1_000)
        assertTrue("Least concern (LC)" in app.texts(app.result().childFragmentManager.fragments.single { it is InsectOverviewFragment }.requireView()))
    }

    // The hub's search finds an insect by its common name; its entry opens the detail page and is kept.
    @Test
    fun searchingInsectsByNameOpensTheDetailAndKeepsTheRecord() {
        app.openHub(R.id.scan_button, "InsectRecentFragment")
        app.click(R.id.iv_search)
        val search = app.screen() as InsectSearchFragment
        search.binding.edtSearch.requestFocus()
        search.binding.edtSearch.setText("honey")
        val results = search.binding.rvSearchEntities
        app.waitFor { results.adapter!!.itemCount > 0 && results.childCount > 0 }
        assertEquals(1, results.adapter!!.itemCount)
        app.clickRow(results)
        app.waitFor { app.screen() is InsectDetailFragment }

        assertEquals("Apis mellifera", (app.screen() as InsectDetailFragment).binding.tvIdentifyName.text.toString())
        assertEquals(listOf("Apis mellifera"), app.stored(RealmInsectSearchRecord::class).map { it.detail!!.name })
    }

    // The library lists the kept insect and mushroom scans together and opens one.
    @Test
    fun theLibraryListsKeptScansAndOpensOne() {
        app.seed(HubScreens.insectScan("Apis mellifera"), HubScreens.mushroomScan("Amanita muscaria"))
        app.openHub(R.id.scan_button, "InsectRecentFragment")
        app.click(R.id.btn_library)
        val library = app.screen() as InsectLibraryFragment
        val kept = { library.items.filter { it !is RealmPlanifyRecord.NativeAd }.map { it.getRecordName(true).toString() }.sorted() }
        app.waitFor { kept().size == 2 }
        assertEquals(listOf("Amanita muscaria", "Apis mellifera"), kept())
        val row = library.items.indexOfFirst { it is RealmInsectIdentityRecord }
        app.clickRow(library.binding.rvHistory, row)
        app.waitFor { app.screen().javaClass.simpleName == "ResultContainerFragment" }

        assertEquals("Apis mellifera", (app.result() as InsectResultFragment).binding.tvIdentifyName.text.toString())
    }
}
