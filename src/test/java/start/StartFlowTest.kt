package start

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alroren.plantidentifier.R
import intro.FullNativeIntroFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The app started from its launcher entry, as a person starts it, with the stand-in servers up.
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    @Before
    fun servers() = StandIns.start()

    private fun screen(activity: Activity): Fragment? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_container)

    private fun name(activity: Activity) = screen(activity)?.javaClass?.simpleName

    private fun click(activity: Activity, id: Int) {
        screen(activity)!!.requireView().findViewById<View>(id).performClick()
        StandIns.idle(500)
    }

    /** The names of the screens the activity shows, in order, as each one starts. */
    private fun recordScreens(seen: MutableList<String>) =
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Registering here, before the activity's onCreate runs, also catches fragments added
            // during onCreate; false keeps child fragments, such as the intro pages, out of the
            // list.
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                (activity as FragmentActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                    // Adds a name on every start, so a screen started again appears again; the
                    // first test takes distinct names for that reason.
                    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) { seen += f.javaClass.simpleName }
                }, false)
            }
            // The remaining callbacks are required by the interface and do nothing.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })

    @Test
    fun firstRunGoesFromTheSplashThroughTheIntroToTheLanguageScreen() {
        val seen = mutableListOf<String>()
        // Registered before the launch so that the splash's own start is recorded.
        recordScreens(seen)
        val activity = StandIns.launch().get()
        StandIns.idle(6_000)
        // The stand-in app-open ad loads, shows and closes at once, so the splash may already have made way.
        assertEquals(listOf("SplashFragment", "IntroViewPagerFragment"), seen.distinct().take(2))
        assertEquals("IntroViewPagerFragment", name(activity))
        // Five Next taps leave the intro for the language screen.
        repeat(5) { click(activity, R.id.btn_next) }

        assertEquals("SelectionFragment", name(activity))
        StandIns.idle(2_000)
        val languages = screen(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // More than one item shows that the language list was filled.
        assertTrue(languages.adapter!!.itemCount > 1)
    }

    @Test
    fun theIntroLastAdPageShowsItsCloseButtonOnceItsAdHasLoaded() {
        val activity = StandIns.launch().get()
        StandIns.idle(6_000)
        // One tap fewer than the five that leave the intro stops on its last ad page, and the 1.5
        // s idle lets its ad load.
        repeat(4) { click(activity, R.id.btn_next) }
        StandIns.idle(1_500)

        // Throws unless exactly one intro page has showButton set.
        val lastAdPage = screen(activity)!!.childFragmentManager.fragments
            .filterIsInstance<FullNativeIntroFragment>().single { it.showButton }
        assertEquals(View.VISIBLE, lastAdPage.binding.closeButton.visibility)
    }

    @Test
    fun aLaterRunReachesTheMainTabsWithHomeShown() {
        // toMainTabs marks first open and the intro as done, then passes the start screens.
        val activity = StandIns.toMainTabs()

        assertEquals("MainFragment", name(activity))
        // Throws unless exactly one child of MainFragment is resumed, and that child must be Home.
        val home = screen(activity)!!.childFragmentManager.fragments.single { it.isResumed }
        assertEquals("HomeFragment", home.javaClass.simpleName)
    }
}
