package app.chat

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.dialog.ImagePreviewFragment
import app.identify.IdentifyViewModel
import app.identify.ui.IdentifyFragment
import app.iap.YearV2DiscountFragment
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.ai.MainActivity
import com.alroren.plantidentifier.R
import com.soltara.plantidentify.service.PlantViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StandIns
import java.io.File

// The paywall as a non-premium user meets it on the running app, and the free-use limit that sends
// identify to it.
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE)

    @Before
    fun laterRun() {
        StandIns.start()
        prefs.edit().putBoolean("KEY_FIRST_OPEN_APP", false).putBoolean("KEY_END_INTRO", true).commit()
    }

    private fun screen(activity: Activity): Fragment? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_container)

    /** The app started and its main tabs opened as the start screens open them. */
    private fun mainTabs(): MainActivity {
        val activity = StandIns.launch().get() as MainActivity
        StandIns.idle(6_000)
        activity.openMainScreen("")
        StandIns.idle(1_000)
        return activity
    }

    @Test
    fun theHomeOfferOpensThePaywallWhereAPurchaseEndsUnpaidAndCloseOffersTheDiscount() {
        val activity = mainTabs()
        val home = screen(activity)!!.childFragmentManager.fragments.single { it.isResumed }
        home.requireView().findViewById<android.view.View>(R.id.ad_container).performClick()
        StandIns.idle(1_000)

        val paywall = screen(activity) as SubscriptionFragment
        // The prices are those of Play's catalog (its stand-in's), not the code's fallbacks.
        assertEquals("\$4.99/" + activity.getString(R.string.week), paywall.binding.costWeekly.text.toString())
        assertTrue(paywall.binding.textFirst3Day.text.contains("\$39.99"))
        paywall.binding.btnWeekly.performClick()
        // Play's catalog offers the weekly plan's free trial, so the paywall offers to start it.
        assertEquals(activity.getString(R.string.start_free_trial), paywall.binding.buttonContinue.text.toString())
        assertTrue(paywall.binding.textFirst3Day.text.contains("\$4.99"))
        paywall.binding.buttonContinue.performClick()
        StandIns.idle(1_000)

        // Play's stand-in ends the flow unpaid: nothing is granted and the paywall stays.
        assertEquals(paywall, screen(activity))
        assertFalse(prefs.getBoolean("KEY_HAS_PREMIUM", false))
        assertFalse(MyApplication.isPremium.get())

        paywall.binding.ivClose.performClick()
        StandIns.idle(1_000)
        val discount = screen(activity) as YearV2DiscountFragment
        assertEquals(listOf("\$39.99", "\$29.99", "- \$10"), listOf(discount.binding.tvTotal, discount.binding.tvLifetime, discount.binding.tvDiscount).map { it.text.toString() })
    }

    @Test
    fun identifyPastTheFreeLimitOffersTheUpgradeInsteadOfIdentifying() {
        prefs.edit().putInt("KEY_CR_IDENTIFY_TIME", 1).commit()
        val activity = mainTabs()
        val photo = File(activity.cacheDir, "photo.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The camera's hand-over: the photo and the function become the view model's, then the processing screen opens.
        val viewModel = ViewModelProvider(activity)[IdentifyViewModel::class.java]
        viewModel.setSearchText(photo.path)
        viewModel.setFunctionType(PlantViewModel.PlantFunctionType.IDENTIFY)
        activity.addFragment(IdentifyFragment())
        StandIns.idle(4_000)

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ImagePreviewFragment>().single()
        dialog.binding.btnUpgrade.performClick()
        StandIns.idle(1_000)

        assertEquals(SubscriptionFragment::class.java, screen(activity)!!.javaClass)
        assertEquals(1, prefs.getInt("KEY_CR_IDENTIFY_TIME", 0))
    }
}
