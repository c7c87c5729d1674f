/*
 * Robolectric tests of a first start: the app's UMP consent request comes before the intro, and
 * the screens and taps reach Firebase Analytics. Events are recovered from the analytics log lines
 * that ShadowLog captures.
 */
package app.consent

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alroren.plantidentifier.R
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import start.StandIns

// On a first start: the app asks UMP for consent before its ads, and the screens it shows and the
// taps on them reach Firebase Analytics.
@RunWith(RobolectricTestRunner::class)
class StartUpConsentAnalyticsTest {

    @Before
    fun servers() = StandIns.start()

    private fun screenName(activity: Activity) =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_container)?.javaClass?.simpleName

    /**
     * Keeps only the event name. For example, a log message "Logging event: scr_splash more" gives
     * "scr_splash".
     */
    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.removePrefix("Logging event: ").substringBefore(' ') }

    @Test
    fun startUpAsksForConsentAndAdsMayBeRequested() {
        val consent = UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication())
        // Clears any stored consent so that the start really asks again.
        consent.reset()
        val activity = StandIns.launch().get()
        StandIns.idle(6_000)

        // With the test setup the answer is NOT_REQUIRED, ads may be requested and the start goes
        // on to the intro pager.
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, consent.consentStatus)
        assertTrue(consent.canRequestAds())
        assertEquals("IntroViewPagerFragment", screenName(activity))
    }

    @Test
    fun screensAndTapsAreLoggedAndEveryKeyIsFound() {
        val activity = StandIns.launch().get()
        StandIns.idle(6_000)
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_container)!!
            .requireView().findViewById<View>(R.id.btn_next).performClick()
        StandIns.idle(500)

        val events = events()
        // The whole event list is the failure message, so a failing run shows every event that was
        // logged.
        assertTrue(events.toString(), "scr_splash" in events)
        assertTrue(events.toString(), events.any { it.startsWith("click_continue_intro_") })
        // No event name begins with empty_.
        assertTrue(events.toString(), events.none { it.startsWith("empty_") })
    }
}
