/*
 * Tests the insect hub's free-use gates. Each gate test presets a usage counter in the PLANTIFY
 * shared preferences, opens the hub through HubScreens and runs a job. It then checks which screen
 * comes up and that no record was stored. HubScreens owns the activity, the waits and the Realm
 * reads, and its start and close run around each test. The last test sets no counter and only
 * leaves the hub.
 */
package app.insect

import android.content.Context
import com.alroren.plantidentifier.R
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentityRecord
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The free-use limits the insect jobs rest on, for a user without premium: once they are used up the paywall
// shows instead, and nothing is asked of the server or kept.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class InsectGatesTest {
    /**
     * One helper per test instance; it holds the controller that openHub creates.
     */
    private val app = HubScreens()

    @Before
    fun start() = app.start()

    @After
    fun close() = app.close()

    private fun used(key: String, times: Int) =
        RuntimeEnvironment.getApplication().getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE).edit().putInt(key, times).commit()

    @Test
    fun identifyingPastTheFreeTimesOffersTheUpgrade() {
        used("KEY_CR_INSECT_IDENTIFY_TIME", 2)
        app.openHub(R.id.scan_button, "InsectRecentFragment")
        app.click(R.id.btn_identify)
        app.pickPhoto(200, 30, 30)
        // The prompt is in the same fragment manager as the current screen, so the names of all
        // its fragments are checked, not the screen alone.
        val shown = { app.screen().parentFragmentManager.fragments.map { it.javaClass.simpleName } }
        app.waitFor { "ImagePreviewFragment" in shown() }

        // The upgrade-to-use prompt over the processing screen, which sent no request.
        assertTrue("ImagePreviewFragment" in shown())
        assertEquals("IdentifyFragment", app.screen().javaClass.simpleName)
        assertTrue(app.stored(RealmInsectIdentityRecord::class).isEmpty())
    }

    @Test
    fun openingDetailsPastTheFreeTimesShowsThePaywall() {
        // The details counter starts at 3 here.
        used("KEY_CR_INSECT_DETAILS_IN_SEARCH", 3)
        app.openHub(R.id.scan_button, "InsectRecentFragment")
        app.click(R.id.iv_search)
        val search = app.screen() as InsectSearchFragment
        search.binding.edtSearch.requestFocus()
        search.binding.edtSearch.setText("honey")
        val results = search.binding.rvSearchEntities
        // Waits for adapter items and laid-out rows both, since clickRow needs a view holder at
        // the position.
        app.waitFor { results.adapter!!.itemCount > 0 && results.childCount > 0 }
        app.clickRow(results)
        app.waitFor { app.screen().javaClass.simpleName == "SubscriptionFragment" }

        assertEquals("SubscriptionFragment", app.screen().javaClass.simpleName)
        // Opening the entry past the limit must keep no search record.
        assertTrue(app.stored(RealmInsectSearchRecord::class).isEmpty())
    }

    @Test
    fun leavingTheHubShowsThePaywall() {
        app.openHub(R.id.scan_button, "InsectRecentFragment")
        (app.screen() as InsectRecentFragment).onBackPressed()
        app.waitFor { app.screen().javaClass.simpleName == "SubscriptionFragment" }

        assertEquals("SubscriptionFragment", app.screen().javaClass.simpleName)
    }
}
