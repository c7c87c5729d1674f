package ads

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alroren.plantidentification.ai.MainActivity
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R
import com.google.android.gms.ads.AdListener
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StandIns

// An interstitial shown from a screen through the app's ad managers, as the screens show one on their taps.
@RunWith(RobolectricTestRunner::class)
class InterstitialOnScreenTest {

    @Test
    fun theHomeScreenShowsTheInterstitialLoadedAtStartAndHearsItClose() {
        StandIns.start()
        RuntimeEnvironment.getApplication().getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_FIRST_OPEN_APP", false).putBoolean("KEY_END_INTRO", true).commit()
        val activity = StandIns.launch().get() as MainActivity
        StandIns.idle(6_000)
        activity.openMainScreen("")
        StandIns.idle(1_000)
        val main = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_container)!!
        val home = main.childFragmentManager.fragments.single { it.isResumed } as BaseFragment<*>
        assertNotNull(AdHolder.interstitialManager.loadedAd)
        // The ad managers are static and outlive a test in the same sandbox: no earlier show's pause applies here.
        AdHolder.interstitialManager.lastShownAt.set(0)

        var closed = false
        home.baseShowInterstitialAds("home", object : AdListener() { override fun onAdClosed() { closed = true } })
        StandIns.idle(1_000)

        assertTrue(closed)
        assertTrue(AdHolder.interstitialManager.lastShownAt.get() > 0)
    }
}
