/*
 * Top-level functions reach the Home screen, wait on a condition with a real-time limit, and read
 * the fragment shown in the main container. PlantSearchTest uses them to open search from Home's
 * card, type a name and submit it with the keyboard search action. It then waits for results and
 * checks the list. It also opens a result and checks the detail page, a view counter in
 * SharedPreferences, the stored My plants flag and the My plants list.
 */
package app.search

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.chat.HomeFragment
import app.chat.MainFragment
import app.myplants.MyPlantsFragment
import app.myplants.MyPlantsFragment2
import com.alroren.plantidentifier.R
import com.soltara.plantidentify.service.PlantData
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.searchModel.RealmSearchRecord
import io.realm.kotlin.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StandIns

/** The app started on a later run and passed through its start screens as a person passes them, up to Home. */
fun startAtHome(): Pair<Activity, HomeFragment> {
    val activity = StandIns.toMainTabs()
    // Home is the only resumed child of the main container's fragment; single() fails if none or
    // several are resumed.
    val home = screenOf(activity)!!.childFragmentManager.fragments.single { it.isResumed } as HomeFragment
    return activity to home
}

/** Runs the app's main looper until the condition holds, giving its network calls up to 20 s of real time. */
fun idleUntil(condition: () -> Boolean) {
    // The limit is wall-clock time. On timeout it returns without failing, so callers assert the
    // condition again afterwards.
    val end = System.currentTimeMillis() + 20_000
    // The condition is checked before each 100 ms idle, so a condition that already holds costs no
    // idling.
    while (!condition() && System.currentTimeMillis() < end) StandIns.idle(100)
}

/**
 * Returns null while nothing occupies the main container.
 */
fun screenOf(activity: Activity): Fragment? =
    (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_container)

// Plant search from the Home card, against the Kindwise stand-in.
@RunWith(RobolectricTestRunner::class)
class PlantSearchTest {

    @Before
    fun servers() = StandIns.start()

    private fun searchFromHome(name: String): Pair<Activity, SearchFragment> {
        val (activity, home) = startAtHome()
        // Clicking Home's image card is what opens the search screen.
        home.binding.image.performClick()
        StandIns.idle(1_000)
        val search = screenOf(activity) as SearchFragment
        search.binding.edtSearch.setText(name)
        // Sends the keyboard's search action, as pressing search on the soft keyboard does, rather
        // than clicking a button.
        search.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Waits until results arrive, then idles half a second more so the list can show them.
        idleUntil { search.searchItems.isNotEmpty() }
        StandIns.idle(500)
        return activity to search
    }

    @Test
    fun aNameTypedOnTheSearchScreenListsTheMatchingPlants() {
        val (_, search) = searchFromHome("rosa")

        val list = search.binding.rvSearchEntities
        assertTrue(list.isShown)
        assertTrue(search.searchItems.isNotEmpty())
        assertEquals("Rosa chinensis", search.searchItems.first().entityName)
    }

    @Test
    fun aFoundPlantOpensItsKnowledgeBasePageAndCountsTheView() {
        // Cleared first, so the view counter and the stored search record start from this test
        // alone.
        StandIns.clearRealm()
        val (activity, search) = searchFromHome("lavandula")
        val list = search.binding.rvSearchEntities
        // Laying the list out creates the view holder for position 0; without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { screenOf(activity) is PlantDetailFragment }

        val page = screenOf(activity) as PlantDetailFragment
        StandIns.idle(500)
        assertEquals("Lavandula angustifolia", page.binding.tvIdentifyName.text.toString())
        // One opened detail page is expected to raise the counter from 0 to 1.
        assertEquals(1, activity.getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE).getInt("KEY_CR_DETAILS_IN_SEARCH", 0))

        // Add to My plants sets the stored record's flag.
        page.binding.tvAdd.performClick()
        // The stored flag is polled, because the add is written asynchronously.
        idleUntil { inMyPlants(page.record) }
        assertTrue(inMyPlants(page.record))
        // A new user's My plants tab lists it (the tab reloads when the search records change).
        val plantsTab = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().childFragmentManager
            .fragments.filterIsInstance<MyPlantsFragment>().single().childFragmentManager.fragments.single { it.javaClass == MyPlantsFragment2::class.java } as MyPlantsFragment2
        idleUntil { plantsTab.plantList.any { it is RealmSearchRecord } }
        assertTrue(plantsTab.plantList.any { it is RealmSearchRecord })
        // Cleared at the end, so the record added here is not seen by other tests.
        StandIns.clearRealm()
    }

    private fun inMyPlants(record: RealmPlanifyRecord): Boolean {
        // Each call opens and closes its own realm, so it sees writes committed elsewhere. It
        // returns false when no record has that realmId or when the flag is unset. The cast throws
        // if the page's record is not a search record.
        val realm = Realm.open(PlantData.config)
        try { return realm.query(RealmSearchRecord::class, "realmId == $0", (record as RealmSearchRecord).realmId).first().find()?.isMyPlant == true } finally { realm.close() }
    }
}
