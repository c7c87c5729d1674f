package app.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.iap.BackInterceptFragment
import app.iap.YearV2DiscountFragment
import app.myplants.MyPlantsFragment
import app.search.SearchFragment
import app.selectplant.ExitFragment
import com.alroren.plantidentifier.R
import language.LanguageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.StandIns

// J2, J3, J33, J35, J37: the main tabs, Home, Settings, rating and leaving the app, on a later run of the app.
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private lateinit var activity: Activity

    @Before
    fun servers() = StandIns.start()

    private fun top(): Fragment? = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_container)

    private fun tap(view: View?) {
        view!!.performClick()
        StandIns.idle(500)
    }

    private fun back() {
        (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        StandIns.idle(500)
    }

    /** The upgrade screens that a free user meets (on about half the tab switches, on back) are left as a person leaves them: back, and the discount offer's close. */
    private fun passUpgradeScreens() {
        repeat(3) {
            val screen = top()
            if (screen is YearV2DiscountFragment) tap(screen.binding.ivClose) else if (screen is BackInterceptFragment<*>) back()
        }
    }

    /** The page of the main tabs that is shown. */
    private fun shownTab(main: MainFragment): Fragment = main.childFragmentManager.fragments.single { it.isResumed }

    /** A later run, its start screens passed as a person passes them (as StartFlowTest does), up to the main tabs. */
    private fun openMain(): MainFragment {
        activity = StandIns.toMainTabs()
        return top() as MainFragment
    }

    @Test
    fun theBottomBarSwitchesTheMainTabs() {
        val main = openMain()
        assertTrue(shownTab(main) is HomeFragment)
        val bar = main.binding
        for ((button, page) in listOf(
            bar.btnChat to OfferFragment::class.java, bar.btnMyPlants to MyPlantsFragment::class.java,
            bar.btnScan to SettingFragment::class.java, bar.btnHome to HomeFragment::class.java,
        )) {
            tap(button)
            passUpgradeScreens()
            assertEquals(page, shownTab(main).javaClass)
            assertTrue(button.isSelected)
        }
    }

    @Test
    fun homeShowsTodayAndItsCardsOpenSearchAndMyPlants() {
        val main = openMain()
        val home = shownTab(main) as HomeFragment
        assertTrue(home.binding.subtitleText.text.matches(Regex("\\w+, \\w+ \\d+(st|nd|rd|th), \\d{4}")))

        tap(home.binding.footerText)
        passUpgradeScreens()
        assertTrue(shownTab(main) is MyPlantsFragment)

        tap(home.binding.image)
        assertTrue(top() is SearchFragment)
    }

    @Test
    fun settingsSharesTheAppAndOpensTheLanguageScreen() {
        val main = openMain()
        tap(main.binding.btnScan)
        passUpgradeScreens()
        val settings = shownTab(main) as SettingFragment

        tap(settings.binding.llBtnShare)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=com.example.app"))

        tap(settings.binding.llBtnBird)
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
        val rate = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<app.dialog.RateDialog>().single()
        tap(rate.binding.tvGrand)
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("market://details?id=${activity.packageName}", page.dataString)
    }

    @Test
    fun backFromTheMainTabsLeadsPastTheUpgradeScreenToTheExitScreen() {
        openMain()
        back()
        assertTrue(top() is BackInterceptFragment<*>)
        passUpgradeScreens()
        tap((top() as ExitFragment).binding.tvStay)
        assertTrue(top() is MainFragment)

        back()
        passUpgradeScreens()
        tap((top() as ExitFragment).binding.tvExit)
        assertTrue(activity.isFinishing)
    }
}
