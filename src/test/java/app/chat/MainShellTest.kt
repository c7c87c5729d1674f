/*
 * Robolectric tests that drive the main tabs from the Home screen: the bottom bar, Home's cards
 * and recent scans, Settings, the rate dialog and leaving the app. Each test first calls openMain,
 * which sets the activity field that top(), back() and the scan helpers read, so none of them may
 * run before it. Every tap and back press is followed by StandIns.idle so the screen change has
 * taken place before the next check. passUpgradeScreens dismisses the upgrade screens that can
 * appear after a switch or a back press. clearRecords empties the saved records after each test so
 * that no test sees another's scans.
 */
package app.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dialog.RemovePlantDialog
import app.iap.BackInterceptFragment
import app.identify.ui.ResultContainerFragment
import app.iap.YearV2DiscountFragment
import app.myplants.MyPlantsFragment
import app.myplants.MyPlantsFragment2
import app.search.SearchFragment
import app.search.idleUntil
import app.selectplant.ExitFragment
import com.alroren.plantidentifier.R
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import language.LanguageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import start.StandIns

// The main tabs, Home, Settings, rating and leaving the app, on a later run of the app.
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    /**
     * Set only by openMain; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity

    @Before
    fun servers() = StandIns.start()

    /**
     * Runs after every test, so the records saved by the recent-scans test never reach another
     * test's Home list or My plants.
     */
    @After
    fun clearRecords() = StandIns.clearRealm()

    /**
     * The screen on top of the activity's main container, or null when the container is empty.
     */
    private fun top(): Fragment? = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_container)

    private fun tap(view: View?) {
        // A missing view fails the test at this point instead of the tap being skipped.
        view!!.performClick()
        StandIns.idle(500)
    }

    private fun back() {
        (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        StandIns.idle(500)
    }

    /** The upgrade screens that a free user meets (on about half the tab switches, on back) are left as a person leaves them: back, and the discount offer's close. */
    private fun passUpgradeScreens() {
        // Each round dismisses at most one screen, and a round whose top screen is neither kind
        // does nothing. Three rounds are therefore enough for a chain of up to three upgrade
        // screens, and extra rounds do no harm.
        repeat(3) {
            val screen = top()
            // The discount offer is closed with its close button, and any other back-intercepting
            // upgrade screen is left with back.
            if (screen is YearV2DiscountFragment) tap(screen.binding.ivClose) else if (screen is BackInterceptFragment<*>) back()
        }
    }

    /** The page of the main tabs that is shown. */
    private fun shownTab(main: MainFragment): Fragment = main.childFragmentManager.fragments.single { it.isResumed }

    /** A later run, its start screens passed as a person passes them (as StartFlowTest does), up to the main tabs. */
    private fun openMain(): MainFragment {
        activity = StandIns.toMainTabs()
        // The cast fails if any other screen is still on top, so a test whose start flow ends
        // somewhere else fails here.
        return top() as MainFragment
    }

    @Test
    fun theBottomBarSwitchesTheMainTabs() {
        val main = openMain()
        assertTrue(shownTab(main) is HomeFragment)
        val bar = main.binding
        // These pairs are the app's wiring: btnChat shows OfferFragment and btnScan shows
        // SettingFragment. The list ends with btnHome so the loop also checks the return to the
        // starting tab.
        for ((button, page) in listOf(
            bar.btnChat to OfferFragment::class.java, bar.btnMyPlants to MyPlantsFragment::class.java,
            bar.btnScan to SettingFragment::class.java, bar.btnHome to HomeFragment::class.java,
        )) {
            tap(button)
            passUpgradeScreens()
            assertEquals(page, shownTab(main).javaClass)
            // The tapped button must also be the one marked as selected in the bar.
            assertTrue(button.isSelected)
        }
    }

    @Test
    fun homeShowsTodayAndItsCardsOpenSearchAndMyPlants() {
        val main = openMain()
        val home = shownTab(main) as HomeFragment
        // The subtitle must be in the form weekday, month, day with an ordinal suffix, four-digit
        // year. \w+ matches only a single word for the weekday and the month.
        assertTrue(home.binding.subtitleText.text.matches(Regex("\\w+, \\w+ \\d+(st|nd|rd|th), \\d{4}")))

        // The footer card switches to the My plants tab inside MainFragment rather than opening a
        // screen on top, so it is checked with shownTab.
        tap(home.binding.footerText)
        passUpgradeScreens()
        assertTrue(shownTab(main) is MyPlantsFragment)

        tap(home.binding.image)
        // The image card opens search as a new top screen in place of the main tabs.
        assertTrue(top() is SearchFragment)
    }

    /** Home's card (search bar: identify, top bar: diagnose), the camera screen's photo library and the crop; back to Home once the result shows. */
    private fun scanFromHome(main: MainFragment, card: View, color: Int) {
        tap(card)
        // On the camera screen, the library button starts the photo picker for a result.
        tap(top()!!.requireView().findViewById(R.id.iv_library))
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Hands the picker's request back a RESULT_OK whose data is a photo file of the given
        // colour, as if a person had picked it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(StandIns.photo(color))))
        StandIns.idle(2_000)
        // iv_vip on the crop screen sends the photo off. idleUntil then waits for the result
        // screen, because the answer does not arrive within a single idle.
        tap(top()!!.requireView().findViewById(R.id.iv_vip))
        idleUntil { top() is ResultContainerFragment }
        backToHome(main)
    }

    /**
     * Up to three rounds of back followed by passing any upgrade screens. A round does nothing
     * once MainFragment is on top, and the assert fails if Home is not the shown tab after three
     * rounds.
     */
    private fun backToHome(main: MainFragment) = repeat(3) { if (top() !is MainFragment) { back(); passUpgradeScreens() } }.also { assertTrue(shownTab(main) is HomeFragment) }

    /** Home's recent row at the position, scrolled to and laid out. */
    private fun recentRow(home: HomeFragment, position: Int): View {
        val list = home.binding.recyclerView
        // scrollToPosition only records the request. The exact measure and layout pass below is
        // what binds the row, and without it findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The names are read in adapter order, laying out each row in turn, so the list follows the
     * order the rows are shown in.
     */
    private fun recentNames(home: HomeFragment) =
        (0 until home.binding.recyclerView.adapter!!.itemCount).map { recentRow(home, it).findViewById<TextView>(R.id.tv_name).text.toString() }

    /**
     * Reads My plants' list from its inner MyPlantsFragment2 and drops native-ad entries, so only
     * saved records are compared. single() fails if either fragment is missing or present more
     * than once.
     */
    private fun myPlants(main: MainFragment): List<String?> =
        main.childFragmentManager.fragments.filterIsInstance<MyPlantsFragment>().single().childFragmentManager.fragments
            .single { it.javaClass == MyPlantsFragment2::class.java }.let { (it as MyPlantsFragment2).plantList }
            .filterIsInstance<RealmPlanifyRecord>().filter { it !is RealmPlanifyRecord.NativeAd }.map { it.getRecordName(true) }

    // From the start, a plant identified and a sick one diagnosed show as Home's recent rows, newest first; a
    // row opens its result, the quick add keeps the plant in My plants, remove takes the row off.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun homesRecentScansShowTheSavedRecordsNewestFirstAndActOnThem() {
        // Called before any scan reaches the crop screen, as DiagnosisTest does in its setup.
        StandIns.allowCrop()
        val main = openMain()
        val home = shownTab(main) as HomeFragment
        scanFromHome(main, home.binding.searchBar, Color.rgb(38, 110, 52))
        // The diagnosis is made second, so with newest first it is row 0 and the identified plant
        // is row 1.
        scanFromHome(main, home.binding.topBar, Color.rgb(225, 225, 215))
        // The two rows can appear some time after the scans, so the list is polled until both are
        // there.
        idleUntil { recentNames(home).size == 2 }
        assertEquals(listOf("Powdery mildew", "Monstera deliciosa"), recentNames(home))

        tap(recentRow(home, 0))
        // Row 0 must open the diagnosis's own record, not just some result screen.
        assertEquals("Powdery mildew", (top() as ResultContainerFragment).viewModel.getPlanifyRecord().getRecordName(true))
        backToHome(main)

        val plant = recentRow(home, 1).findViewById<View>(R.id.iv_add)
        // Row 1 is the identified plant, and before the tap it is not yet kept.
        assertFalse(plant.isSelected)
        tap(plant)
        idleUntil { myPlants(main) == listOf("Monstera deliciosa") }
        assertEquals(listOf("Monstera deliciosa"), myPlants(main))
        // The row is fetched again after the tap, because the list may have rebound it to a new
        // view.
        assertTrue(recentRow(home, 1).findViewById<View>(R.id.iv_add).isSelected)

        tap(recentRow(home, 0).findViewById(R.id.iv_delete))
        // Delete asks for confirmation first. tvGrand in RemovePlantDialog confirms, and only then
        // does the row go.
        tap((activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<RemovePlantDialog>().single().binding.tvGrand)
        idleUntil { recentNames(home).size == 1 }
        // Removing row 0, the diagnosis, leaves only the plant.
        assertEquals(listOf("Monstera deliciosa"), recentNames(home))
    }

    @Test
    fun settingsSharesTheAppAndOpensTheLanguageScreen() {
        val main = openMain()
        // In this bar btnScan opens the Settings tab.
        tap(main.binding.btnScan)
        passUpgradeScreens()
        val settings = shownTab(main) as SettingFragment

        tap(settings.binding.llBtnShare)
        // Share starts a chooser, which wraps the actual send intent in EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra is deprecated on newer API levels, which is why this one is
        // suppressed.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must end with the app's store page link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=com.example.app"))

        tap(settings.binding.llBtnBird)
        // This entry only shows the coming-soon toast.
        assertEquals(activity.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast())

        tap(settings.binding.llLang)
        assertTrue(top() is LanguageFragment)
    }

    @Test
    fun theRateDialogOpensTheAppsPlayPage() {
        val main = openMain()

        tap(main.binding.btnScan)
        passUpgradeScreens()
        val settings = shownTab(main) as SettingFragment
        tap(settings.binding.llRate)
        // The rate dialog is added to the activity's own fragment manager, not to the main
        // container.
        val rate = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<app.dialog.RateDialog>().single()
        tap(rate.binding.tvGrand)
        // The store page is started through the application context, so it is read from the
        // application's shadow rather than the activity's.
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The market URI is built from the running package name, so it follows whatever the
        // application id is.
        assertEquals("market://details?id=${activity.packageName}", page.dataString)
    }

    @Test
    fun backFromTheMainTabsLeadsPastTheUpgradeScreenToTheExitScreen() {
        openMain()
        back()
        // Back from the main tabs first shows an upgrade screen, not the exit screen.
        assertTrue(top() is BackInterceptFragment<*>)
        passUpgradeScreens()
        // Stay on the exit screen returns to the main tabs. The second round below then takes
        // Exit, which finishes the activity.
        tap((top() as ExitFragment).binding.tvStay)
        assertTrue(top() is MainFragment)

        back()
        passUpgradeScreens()
        tap((top() as ExitFragment).binding.tvExit)
        assertTrue(activity.isFinishing)
    }
}
