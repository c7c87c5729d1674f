/*
 * Walks a later run from the main tabs through Settings into the language list, picks French, and
 * checks that French is saved and that the restarted activity uses it. Each tap is followed by
 * StandIns.idle, so posted work lands before the next screen is read through top.
 */
package language

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.chat.MainFragment
import app.chat.SettingFragment
import app.iap.BackInterceptFragment
import app.iap.YearV2DiscountFragment
import com.alroren.plantidentifier.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StandIns

// The app's language changed from Settings, on a later run that starts in the main tabs.
@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    @Before
    fun servers() = StandIns.start()

    private fun top(activity: Activity) = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_container)

    private fun tap(view: View?) {
        view!!.performClick()
        StandIns.idle(500)
    }

    @Test
    fun aLanguagePickedInSettingsIsSavedAndTheAppRestartsInIt() {
        var activity = StandIns.toMainTabs()
        val main = top(activity) as MainFragment
        tap(main.binding.btnScan)
        // Up to three passes dismiss what the scan tap may open: the discount screen through its
        // close icon, and a back-intercept screen through the back dispatcher; any other screen is
        // left as it is.
        repeat(3) {
            val screen = top(activity)
            if (screen is YearV2DiscountFragment) tap(screen.binding.ivClose)
            else if (screen is BackInterceptFragment<*>) { (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed(); StandIns.idle(500) }
        }
        // Throws unless exactly one child of MainFragment is resumed, and the cast fails unless
        // that child is the settings screen.
        val settings = main.childFragmentManager.fragments.single { it.isResumed } as SettingFragment
        tap(settings.binding.llLang)

        val screen = top(activity) as LanguageFragment
        StandIns.idle(1_000)
        // If no item has language "fr", indexOfFirst gives -1, so no view holder is found below
        // and the !! fails.
        val french = screen.filteredItems.indexOfFirst { it.language == "fr" }
        // findViewHolderForAdapterPosition finds only laid-out rows, so the row is scrolled into
        // view and layout gets 200 ms first.
        screen.binding.resultsList.scrollToPosition(french)
        StandIns.idle(200)
        tap(screen.binding.resultsList.findViewHolderForAdapterPosition(french)!!.itemView)
        tap(screen.binding.backButton)

        assertEquals("fr", Analytics.getLanguage(activity))
        assertTrue(activity.isFinishing)
        val restarted = StandIns.launch(shadowOf(activity).nextStartedActivity).get()
        StandIns.idle(1_000)
        assertEquals("fr", restarted.resources.configuration.locales[0].language)
        assertTrue(top(restarted) is MainFragment)
    }
}
