/*
 * Each test builds on result(), which runs the app from the main tabs through the camera and crop
 * screens to a shown plant result and waits until the scan is stored. The other helpers then work
 * on that screen: shown() finds the result on top of the result container, tab() selects a result
 * tab and returns its page fragment, row() lays out a list so a row can be clicked, and stored()
 * rereads the one scan from a fresh realm. servers() must run before result() launches the app,
 * and close() destroys every launched activity before clearing Realm so the next test starts with
 * no stored scan.
 */
package app.plantdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.camera.CameraFragment
import app.camera.CropImageFragment
import app.chat.HomeFragment
import app.chat.MainFragment
import app.chat.SubscriptionFragment
import app.iap.YearV2DiscountFragment
import app.identify.IdentifyJobsTest
import app.identify.ui.ResultContainerFragment
import app.model.HeaderItem
import app.model.InfoType
import app.search.idleUntil
import app.telvabex.PlantInfoFragment
import app.telvabex.TaxonomyFragment
import com.alroren.plantidentification.media.adaps.pageradapter.PlantResultAdapter.ResultTabType
import com.alroren.plantidentifier.R
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.identifyModel.RealmPlantIdentity
import com.soltara.plantidentify.service.PlantData
import com.soltara.plantidentify.service.PlantViewModel
import io.realm.kotlin.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StandIns

// View a plant result, its info pages and look-alikes, share it: each starts on a later run, identifies a
// picked photo on the camera screen against the stand-in plant.id server and works on the result screen it shows.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h4000dp")
class PlantResultTest {
    /**
     * Holds each activity controller that StandIns.toMainTabs starts, so close() can tear down all
     * of them.
     */
    private val launched = mutableListOf<ActivityController<Activity>>()
    /**
     * Set only by result(); shown(), row clicks and the string lookups throw if a test uses them
     * before result() has run.
     */
    private lateinit var activity: Activity

    @Before
    fun servers() {
        StandIns.start()
        StandIns.allowCrop()
    }

    @After
    fun close() {
        // runCatching keeps one failing or already destroyed activity from skipping the others and
        // the Realm clearing after them.
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        // stored() calls single(), so a scan left from an earlier test would make it throw in the
        // next one.
        StandIns.clearRealm()
    }

    /** Home -> identify -> a green photo picked and cropped -> the plant result shown in the result container. */
    private fun result(): PlantResultFragment {
        activity = StandIns.toMainTabs(launched)
        // single() throws unless exactly one child of the main screen is resumed, and that child
        // must be the home tab.
        val home = StandIns.screen(activity)!!.childFragmentManager.fragments.single { it.isResumed } as HomeFragment
        home.onFunctionSelected(PlantViewModel.PlantFunctionType.IDENTIFY)
        StandIns.idle(1_000)
        (StandIns.screen(activity) as CameraFragment).requireView().findViewById<View>(R.id.iv_library).performClick()
        StandIns.idle(500)
        // The library button starts an activity for a result; the test takes that request and
        // answers it with RESULT_OK and a file Uri, the way a gallery app would.
        val picker = shadowOf(activity).nextStartedActivityForResult
        val photo = StandIns.photo(Color.rgb(40, 112, 50))
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        StandIns.idle(2_000)
        (StandIns.screen(activity) as CropImageFragment).requireView().findViewById<View>(R.id.iv_vip).performClick()
        // Runs up to 300 rounds of a 100 ms sleep plus 100 ms of idling, about 30 s of real sleep
        // at most; once shown() finds the result, the remaining rounds do nothing.
        repeat(300) { if (shown() == null) { Thread.sleep(100); StandIns.idle(100) } }
        // The scan is stored on Realm's writer thread after the result screen is added.
        idleUntil { runCatching { stored() }.isSuccess }
        // Throws if the result screen never appeared within the polling rounds.
        return shown()!!
    }

    /** The plant result on top of the result container, if one is shown. */
    private fun shown(): PlantResultFragment? =
        (StandIns.screen(activity) as? ResultContainerFragment)?.childFragmentManager?.findFragmentById(R.id.main_container) as? PlantResultFragment

    /**
     * Selecting by ordinal works because the tab titles follow ResultTabType's order, which the
     * first test checks.
     */
    private fun <T : Fragment> tab(result: PlantResultFragment, type: ResultTabType): T {
        result.binding.tabLayoutDetails.getTabAt(type.ordinal)!!.select()
        StandIns.idle(500)
        // The cast is unchecked, so a wrong T only fails where the caller uses the returned page.
        @Suppress("UNCHECKED_CAST")
        return result.childFragmentManager.findFragmentByTag("f" + type.ordinal) as T
    }

    /** The list's row at the position, the list laid out as a phone's screen (the placeholder pages give it no height). */
    private fun row(list: RecyclerView, position: Int): View {
        // Scrolling first brings the position into range; the exact 1080 by 1920 measure and
        // layout then make the RecyclerView bind the rows.
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Throws if the position is still not bound, for example the -1 that indexOfFirst returns
        // when no row matches.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The stored scan, as Realm holds it now. */
    private fun stored(): RealmIdentityRecord {
        // A newly opened realm sees the app's committed writes; copyFromRealm keeps the record
        // readable after the close in finally.
        val realm = Realm.open(PlantData.config)
        // single() throws on zero records, which is how result() waits for the scan to be written.
        try { return realm.copyFromRealm(realm.query(RealmIdentityRecord::class).find().single()) } finally { realm.close() }
    }

    @Test
    fun theResultShowsThePlantAndItsFourTabsOpeningOnTheOverview() {
        val result = result()
        assertEquals("Monstera deliciosa", result.binding.tvIdentifyName.text.toString())
        val tabs = result.binding.tabLayoutDetails
        // Compares every title in enum order, so a reordered or missing tab fails here.
        assertEquals(ResultTabType.entries.map { activity.getString(it.title) }, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(ResultTabType.OVERVIEW.ordinal, result.binding.vpDetails.currentItem)

        val overview = tab<PlantOverviewFragment>(result, ResultTabType.OVERVIEW)
        // Only the overview page is checked for being resumed before the other tabs are selected,
        // which shows the pager opens on it.
        assertTrue(overview.isResumed && overview.items.any { it.type == InfoType.Taxonomy })
        assertTrue(tab<CareGuideTab>(result, ResultTabType.CARE_GUIDE).items.any { it.desc == "Bright, indirect light." })
        assertTrue(tab<LooksAlikeFragment>(result, ResultTabType.SIMILAR).isResumed)
        assertTrue(tab<ReminderTabFragment>(result, ResultTabType.REMINDER).isResumed)
    }

    @Test
    fun overviewRowsOpenTheTaxonomyAndDescriptionPagesWhoseBackArrowsReturnToTheResult() {
        val result = result()
        val overview = tab<PlantOverviewFragment>(result, ResultTabType.OVERVIEW)
        row(overview.binding.recyclerView, overview.items.indexOfFirst { it.type == InfoType.Taxonomy }).performClick()
        StandIns.idle(1_000)
        val taxonomy = StandIns.screen(activity) as TaxonomyFragment
        assertEquals("Araceae", taxonomy.binding.tvFamily.text.toString())
        taxonomy.binding.ivBack.performClick()
        StandIns.idle(1_000)
        // isFinishing staying false shows that the back arrow popped the taxonomy page instead of
        // closing the activity.
        assertTrue(shown() === result && !activity.isFinishing)

        val description = row(overview.binding.recyclerView, overview.items.indexOfFirst { it.type == InfoType.PlantDesc })
        description.findViewById<View>(R.id.tv_read_more).performClick()
        StandIns.idle(1_000)
        val info = StandIns.screen(activity) as PlantInfoFragment
        assertEquals(activity.getString(R.string.description), info.binding.tvInfoTitle.text.toString())
        // The page shows the description of the first, top suggestion.
        assertEquals(stored().results[0].details!!.description!!.value, info.binding.tvInfoContent.text.toString())
        info.binding.ivBack.performClick()
        StandIns.idle(1_000)
        assertTrue(shown() === result)
    }

    @Test
    fun theCareGuidesWateringRowOpensTheWateringPageWithThePlantsLevel() {
        val result = result()
        val care = tab<CareGuideTab>(result, ResultTabType.CARE_GUIDE)
        row(care.binding.recyclerView, care.items.indexOfFirst { it is HeaderItem }).findViewById<View>(R.id.tv_read_more).performClick()
        StandIns.idle(1_000)
        val info = StandIns.screen(activity) as PlantInfoFragment
        assertEquals(activity.getString(R.string.watering), info.binding.tvInfoTitle.text.toString())
        assertEquals(stored().results[0].details!!.bestWatering, info.binding.tvBestWaterContent.text.toString())
        // The catalog's Monstera has watering 2 to 2: one level, the high one.
        assertEquals(activity.getString(R.string.water_level_hi) + " (60-80%)", info.binding.tvHumidContent.text.toString())
    }

    @Test
    fun aLookAlikeOpensItsOwnResultAndBackWalksTheChainThenThePaywallsThenTheMainTabs() {
        val result = result()
        val names = stored().results.map { it.name }
        val alike = tab<LooksAlikeFragment>(result, ResultTabType.SIMILAR)
        // The other suggestions, between native ad rows.
        assertEquals(names.drop(1), alike.similarPlants.filterIsInstance<RealmPlantIdentity>().map { it.name })

        // The first suggestion row is the first entry that is not an ad row, so it holds names[1].
        row(alike.binding.similarList, alike.similarPlants.indexOfFirst { it is RealmPlantIdentity }).performClick()
        StandIns.idle(1_000)
        val second = shown()!!
        assertEquals(names[1], second.binding.tvIdentifyName.text.toString())

        // Back from the second result returns to the first; back from the first leaves the result
        // container for the paywall.
        second.binding.ivBack.performClick()
        StandIns.idle(1_000)
        assertEquals(names[0], shown()!!.binding.tvIdentifyName.text.toString())
        shown()!!.binding.ivBack.performClick()
        StandIns.idle(1_000)
        val paywall = StandIns.screen(activity) as SubscriptionFragment
        paywall.binding.ivClose.performClick()
        StandIns.idle(1_000)
        // The paywall's first close offers the discount; its close leaves for the main tabs.
        (StandIns.screen(activity) as YearV2DiscountFragment).binding.ivClose.performClick()
        StandIns.idle(1_000)
        assertTrue(StandIns.screen(activity) is MainFragment)
    }

    @Test
    fun retakeReturnsToTheCamera() {
        val result = result()
        // isShown also requires every parent view to be visible, not only the button itself.
        assertTrue(result.binding.ivScan.isShown)
        result.binding.ivScan.performClick()
        StandIns.idle(1_000)
        assertTrue(StandIns.screen(activity) is CameraFragment)
    }

    @Test
    fun shareSendsThePlantsNameThroughTheChooser() {
        val result = result()
        result.binding.ivShare.performClick()
        // nextStartedActivity takes the intent the share button started; the chooser carries the
        // send intent in EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val message = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, message.action)
        assertTrue(message.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Monstera deliciosa"))
    }

    @Test
    fun addFromTheReminderTabThenRemoveTogglesTheRecordInMyPlantsAndTheTab() {
        val result = result()
        val reminders = tab<ReminderTabFragment>(result, ResultTabType.REMINDER)
        // Before the add, the header (add to My plants) is shown and the footer is hidden; the two
        // swap once the record is kept.
        assertTrue(reminders.binding.header.isShown && !reminders.binding.footer.isShown)
        // The tab's "add to My plants" taps the result's own add button.
        reminders.binding.header.performClick()
        // Waits for the write to reach Realm; the idle after it lets the screen update the button
        // text and the header and footer.
        idleUntil { stored().isMyPlant }
        StandIns.idle(500)
        assertTrue(stored().isMyPlant)
        assertEquals(activity.getString(R.string.remove_from_my_plants), result.binding.tvAdd.text.toString())
        assertTrue(!reminders.binding.header.isShown && reminders.binding.footer.isShown)

        // A second tap on the same button removes the record, toggling isMyPlant back to false.
        result.binding.tvAdd.performClick()
        idleUntil { !stored().isMyPlant }
        StandIns.idle(500)
        assertEquals(false, stored().isMyPlant)
        // The button text and the tab's header go back to the state they had before the add.
        assertEquals(activity.getString(R.string.add_to_plants), result.binding.tvAdd.text.toString())
        assertTrue(reminders.binding.header.isShown && !reminders.binding.footer.isShown)
    }
}
