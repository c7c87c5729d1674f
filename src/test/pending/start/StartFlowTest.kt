package start

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alroren.plantidentifier.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// J1: the app started from its launcher entry, as a person starts it, with the stand-in servers up.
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

    @Test
    fun firstRunGoesFromTheSplashThroughTheIntroToTheLanguageScreen() {
        val activity = StandIns.launch().get()
        assertEquals("SplashFragment", name(activity))

        StandIns.idle(6_000)
        assertEquals("IntroViewPagerFragment", name(activity))
        repeat(5) { click(activity, R.id.btn_next) }

        assertEquals("SelectionFragment", name(activity))
        StandIns.idle(2_000)
        val languages = screen(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(languages.adapter!!.itemCount > 1)
    }

    @Test
    fun aLaterRunReachesTheMainTabsWithHomeShown() {
        RuntimeEnvironment.getApplication().getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_FIRST_OPEN_APP", false).putBoolean("KEY_END_INTRO", true).commit()
        var activity = StandIns.launch().get()
        StandIns.idle(6_000)

        // Whatever start screens the app shows on a later run are passed as a person passes them: with
        // AdConfig.status() 1 the upgrade screen (back leaves it for the main tabs), else the intro and the
        // language list again, whose Done restarts the activity into the main tabs.
        repeat(10) {
            when (name(activity)) {
                "IntroViewPagerFragment" -> click(activity, R.id.btn_next)
                "SelectionFragment" -> {
                    val languages = screen(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
                    languages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                    click(activity, R.id.iv_back)
                    activity = StandIns.launch(shadowOf(activity).nextStartedActivity).get()
                    StandIns.idle(1_000)
                }
                "MainFragment" -> return@repeat
                "SplashFragment" -> StandIns.idle(1_000)
                else -> { (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed(); StandIns.idle(500) }
            }
        }

        assertEquals("MainFragment", name(activity))
        val home = screen(activity)!!.childFragmentManager.fragments.single { it.isResumed }
        assertEquals("HomeFragment", home.javaClass.simpleName)
    }
}
