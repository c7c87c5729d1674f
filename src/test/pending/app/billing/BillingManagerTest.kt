package app.billing

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.alroren.plantidentification.MyApplication
import com.android.billingclient.api.PlayCatalog
import org.junit.After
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
// Waits in src/test/pending until BillingManager comes into the build with the start path (MyApplication, the paywall
// base BackInterceptFragment/BaseFragment, BaseLambda 28, and the dispatchers app/preview/DispatchRunnable and
// app/insect/TaskRunnable, whose kind 5 registers the subscriptions and restores purchases once billing connects).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingManagerTest {
    private val weekly = "com.package.iap.vip_subs.v2.week"
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val premiumStored get() = app.getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE).getBoolean("KEY_HAS_PREMIUM", false)

    @After
    fun forgetPurchases() = PlayCatalog.clearOwned()

    private fun connect(): BillingManager {
        BillingHolder.manager.init(app)
        shadowOf(Looper.getMainLooper()).idle()
        return BillingHolder.manager
    }

    @Test
    fun aSubscriptionBoughtAsThePaywallBuysItEndsUnpaid() {
        val manager = connect()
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
