package app.billing

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.alroren.plantidentification.MyApplication
import com.android.billingclient.api.PlayCatalog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Premium through Play Billing as the paywall buys it: a purchase flow ends unpaid and grants nothing; a product
// that Play reports owned turns premium on (KEY_HAS_PREMIUM and the application's flag).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingManagerTest {
    private val weekly = "com.package.iap.vip_subs.v2.week"
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val premiumStored get() = app.getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE).getBoolean("KEY_HAS_PREMIUM", false)

    // Play forgets what a test bought; the premium flags are static and outlive a test in the same sandbox.
    @After
    fun forgetPurchases() {
        PlayCatalog.clearOwned()
        MyApplication.isPremium.set(false)
        BillingHolder.manager.isPremium.set(false)
    }

    private fun connect(): BillingManager {
        BillingHolder.manager.init(app)
        shadowOf(Looper.getMainLooper()).idle()
        return BillingHolder.manager
    }

    @Test
    fun aSubscriptionBoughtAsThePaywallBuysItEndsUnpaid() {
        val manager = connect()
        // The weekly price the paywall shows is Play's, read under "<product>_<base plan>".
        assertEquals("\$4.99", manager.getPrice("${weekly}_weekly", "\$5.99"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        assertTrue(manager.launchPurchase(activity, weekly, "weekly", "free-trial"))
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(premiumStored)
        assertFalse(MyApplication.isPremium.get())
    }

    @Test
    fun aProductOwnedThroughPlayTurnsPremiumOn() {
        connect()
        PlayCatalog.makeOwned(weekly)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(premiumStored)
        assertTrue(MyApplication.isPremium.get())
    }
}
