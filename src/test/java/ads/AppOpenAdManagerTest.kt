/*
 * Runs createAdManager under Robolectric with a listener that turns each callback into a string,
 * then checks the order of those strings against the manager's ad and isShowing. The first test
 * loads, shows and closes an ad; the second passes isPremium true and expects no ad.
 */
package ads

import android.app.Activity
import android.app.Application
import android.os.Looper
import openad.createAdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The app-open ad as the application starts it: createAdManager loads it, AppOpenAdManager shows it, and its
// closing is reported so the app moves on.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppOpenAdManagerTest {
    /**
     * JUnit makes a new test class instance for each test, so each test starts with an empty list.
     */
    private val events = ArrayList<String>()
    private val listener = object : AdListener {
        override fun onAdReport(adReport: AdReport) { events += adReport.event.name }
        override fun onOpenAdLoaded() { events += "loaded" }
        override fun onOpenAdFailedToLoad() { events += "failed" }
    }

    @Test
    fun loadsShowsAndReportsTheAdClosed() {
        val manager = createAdManager(RuntimeEnvironment.getApplication(), listener, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loaded"), events)
        assertNotNull(manager.ad)

        manager.showAd(Robolectric.buildActivity(Activity::class.java).setup().get())
        // runOneTask runs only the next queued task, catching the ad while it shows, before idle
        // lets it close.
        shadowOf(Looper.getMainLooper()).runOneTask()
        assertTrue(manager.isShowing)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("loaded", "ON_AD_CLOSED"), events)
        assertNull(manager.ad)
        assertFalse(manager.isShowing)
    }

    @Test
    fun premiumLoadsNoAdAndReportsAtOnce() {
        val manager = createAdManager(RuntimeEnvironment.getApplication(), listener, true)
        manager.showAd(Robolectric.buildActivity(Activity::class.java).setup().get())
        shadowOf(Looper.getMainLooper()).idle()

        // Two APP_IS_PREMIUM reports and neither loaded nor failed: the premium manager reports
        // instead of loading or showing.
        assertEquals(listOf("APP_IS_PREMIUM", "APP_IS_PREMIUM"), events)
        assertNull(manager.ad)
    }
}
