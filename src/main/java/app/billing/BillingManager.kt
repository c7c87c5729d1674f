/*
 * Wraps the Play Billing client to connect, query subscription details, launch purchase flows and
 * record premium status. init stores the context, builds a client that routes purchase updates to
 * the listener, and starts the connection. Until init runs, context and billingClient are null, so
 * queries and flows quietly do nothing. Prices live in savedPrices as micros and are persisted
 * under "iap2_"-prefixed keys in the "PLANTIFY" preferences, which serve when Play has not
 * answered. A purchased product leads to grantPremium, which sets this manager's flag,
 * MyApplication.isPremium and the KEY_HAS_PREMIUM preference, then wakes the registered fragments.
 */
package app.billing

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.iap.BackInterceptFragment
import app.preview.DispatchRunnable
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseLambda
import com.alroren.plantidentifier.R
import prefs.ResultUtils
import premium.PremiumRunnable
import query.SubscriptionQueryCallback
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class BillingManager {
    companion object {
        const val DEFAULT_STATE = 0

        /** Whether Play offers this user the yearly subscription's free trial (its details came with that offer). */
        @JvmStatic
        fun isArchive(): Boolean = BillingHolder.manager.trialProducts.containsKey("com.package.iap.vip_subs.v2")

        /**
         * Treats price as micros and prefixes s. For example, 5_000_000 gives "$5" with s "$", and
         * 4_990_000 gives "$4.99". A zero or negative price, or a formatting exception, yields
         * fallback instead. String.format follows the default locale, so the decimal separator can
         * be a comma.
         */
        @JvmStatic
        fun formatPrice(s: String, price: Long, fallback: String): String {
            return if (price > 0L) {
                try {
                    if (price % 1_000_000L == 0L)
                        "$s${price / 1_000_000L}"
                    else
                        "$s${String.format("%.2f", price * 1.0f / 1_000_000)}"
                } catch (e1: Exception) {
                    fallback
                }
            } else {
                fallback
            }
        }
    }

    var context: Context? = null
    var billingClient: BillingClient? = null
    /**
     * Counts connection attempts. startConnection raises it, and launchPurchase resets it to 0
     * before reconnecting.
     */
    var retryCount = 0
    // Play's answer to a purchase flow, or to a purchase made outside the app: each purchased product is
    // acknowledged and unlocks premium. A cancelled or failed flow changes nothing.
    val listener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
                if (!purchase.isAcknowledged) acknowledgePurchase(purchase)
                grantPremium()
            }
        }
    }
    /**
     * This manager's own premium flag. grantPremium mirrors it into MyApplication.isPremium and
     * preferences.
     */
    val isPremium = AtomicBoolean(false)
    val skuCache = HashMap<Any, Any>()
    val mainHandler = Handler(Looper.getMainLooper())
    var currencySymbol = ""

    val productDetailsById = HashMap<String, ProductDetails>()
    /**
     * Returns the same map as productDetailsById, not a copy.
     */
    val productDetails: HashMap<String, ProductDetails> get() = productDetailsById
    /**
     * Prices in micros keyed by product id. Only getPrice reads it, and it writes each hit through
     * to preferences.
     */
    val savedPrices = HashMap<String, Long>()
    val priceAmounts = HashMap<String, Long>()
    val trialProducts = HashMap<String, String>()
    val purchaseListeners = ArrayList<Trackable?>()
    /**
     * Holds DEFAULT_STATE (0) until startConnection stores 1. subsState returns this same
     * AtomicInteger.
     */
    val setupState = AtomicInteger(DEFAULT_STATE)
    val subsState: AtomicInteger get() = setupState
    val productTypes = HashMap<Any, Any>()
    val retryRunnable = BaseLambda(this, 28)

    /**
     * Looks up the price in three places. An in-memory price is saved to preferences and then
     * formatted. Otherwise a stored price is formatted. With neither, the fallback s1 comes back
     * unchanged. A stored 0 counts as missing, so s1 is returned.
     */
    fun getPrice(s: String, s1: String): String {
        val price = savedPrices[s]
        if (price != null) {
            val priceInt = price.toLong()
            val d1 = context
            val s2 = "iap2_" + s
            if (d1 != null) {
                val editor = d1.getSharedPreferences("PLANTIFY", 0).edit()
                editor.putLong(s2, priceInt)
                editor.commit()
                return formatPrice(currencySymbol, priceInt, s1)
            }
            return formatPrice(currencySymbol, priceInt, s1)
        }
        val savedPrice = getSavedPrice(s)
        return if (savedPrice != 0L) formatPrice(currencySymbol, savedPrice, s1) else s1
    }

    fun launchBillingFlow(g0_: FragmentActivity,
                          m_: ProductDetails,
                          c1: String?) {
        // With a non-null c1, the caller's offer token wins over the one-time offer's token.
        val offerToken = c1 ?: m_.oneTimePurchaseOfferDetails?.offerToken
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(m_)
            .apply { if (offerToken != null) setOfferToken(offerToken) }
            .build()
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams))
            .build()
        billingClient?.launchBillingFlow(g0_, flowParams)
    }

    fun startConnection() {
        // setupState goes to 1 before the asynchronous connect starts, so it shows an attempt in
        // progress, not a finished setup.
        retryCount++
        setupState.set(1)
        billingClient?.startConnection(ConnectionCallback(this))
    }

    /**
     * Returns true only when a billing flow was launched. An unknown product id shows a toast,
     * rebuilds the client through init and returns false, so the caller can try again after
     * details arrive.
     */
    fun launchPurchase(g0_: FragmentActivity, s: String, s1: String, s2: String?): Boolean {
        if (!productDetailsById.containsKey(s)) {
            context?.let { ctx ->
                Toast.makeText(ctx, ctx.getString(R.string.product_not_found), Toast.LENGTH_SHORT).show()
            }
            val applicationContext = g0_.applicationContext
            mainHandler.removeCallbacks(RetryRunnable(retryRunnable, 0))
            retryCount = 0
            init(applicationContext)
            return false
        }

        val m_ = productDetailsById[s]
        if (m_ != null) {
            val h1 = m_.subscriptionOfferDetails
            if (h1 != null) {
                // The first pass looks for the offer whose id matches s2 on base plan s1. The
                // second pass falls back to the first entry on that base plan, in list order. For
                // example, s1 "yearly" with s2 "trial" picks the "trial" offer if Play listed it,
                // else the first "yearly" entry.
                for (l_ in h1) {
                    if (s1 == l_.basePlanId) {
                        val b = l_.offerId
                        if (b != null && s2 != null && b == s2) {
                            launchBillingFlow(g0_, m_, l_.offerToken)
                            return true
                        }
                    }
                }
                for (l_ in h1) {
                    if (s1 == l_.basePlanId) {
                        launchBillingFlow(g0_, m_, l_.offerToken)
                        return true
                    }
                }
            }
        }
        // Also reached for products without subscription offers and for base plans that are not
        // listed.
        return false
    }

    fun acknowledgePurchase(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // Nothing waits on the answer: an unacknowledged purchase is acknowledged again on the next query.
        billingClient?.acknowledgePurchase(params) { }
    }

    /**
     * Ignores null listeners and ones already registered, so each fragment is notified once per
     * grant.
     */
    fun addListener(listener: Trackable?) {
        listener?.let {
            if (!purchaseListeners.contains(listener)) purchaseListeners.add(listener)
        }
    }

    fun getPriceAmount(s: String): Long = getSavedPrice(s)

    /** Asks Play for a subscription's details, so it can be shown and bought. */
    fun addProductId(productId: String) = queryProductDetails(productId)

    /**
     * Returns 0 when there is no context or nothing has been stored for s.
     */
    fun getSavedPrice(s: String): Long {
        context?.let { ctx ->
            return ctx.getSharedPreferences("PLANTIFY", 0).getLong("iap2_" + s, 0L)
        }
        return 0L
    }


    fun clearPremium() {
        // Continues only while this manager's own flag reads false. Otherwise it returns without
        // touching the app-wide flag or preferences.
        if (!isPremium.compareAndSet(false, false)) return
        MyApplication.isPremium.set(false)
        context?.let { ctx ->
            val editor = ResultUtils.getPreferences(ctx).edit()
            editor.putBoolean("KEY_HAS_PREMIUM", false)
            editor.commit()
        }
        for (c_ in purchaseListeners) {
        }
    }

    /**
     * Can run several times for one purchase list, once per purchased product. commit writes the
     * preference synchronously before the fragments are notified.
     */
    fun grantPremium() {
        isPremium.set(true)
        MyApplication.isPremium.set(true)
        context?.let { ctx ->
            val e = ResultUtils.getPreferences(ctx).edit()
            e.putBoolean("KEY_HAS_PREMIUM", true)
            e.commit()
        }
        for (c_ in purchaseListeners) {
            c_?.let { lis ->
                val a1 = lis as BackInterceptFragment<*>
                // The fragment's handled flag is flipped once per fragment, so repeated grants do not rerun
                // its completion steps.
                if (!a1.backPressHandled.compareAndSet(false, true)) return@let
                Log.d("www", "onPurchaseCompleted ")
                MyApplication.isPremium.set(true)
                if (a1.isAdded) {
                    val t_ = a1.premiumViewModel
                    // A compare-and-set loop that stores true whatever the previous value was.
                    do {
                        val r1 = t_.premiumState.value
                    } while (!t_.premiumState.compareAndSet(r1, java.lang.Boolean.valueOf(true)))
                    // After a 250 ms delay on the fragment's handler, DispatchRunnable runs when a
                    // back listener exists, otherwise PremiumRunnable runs.
                    val c1 = a1.backListener
                    if (c1 != null) {
                        a1.handler.postDelayed(DispatchRunnable(24, a1, c1), 250L)
                    } else {
                        a1.handler.postDelayed(PremiumRunnable(a1, 3), 250L)
                    }
                }
            }
        }
    }

    /**
     * Always queries the SUBS product type. SubscriptionQueryCallback receives the answer together
     * with the product id.
     */
    fun queryProductDetails(a1: String) {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(a1)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(product))
            .build()
        billingClient?.queryProductDetailsAsync(params, SubscriptionQueryCallback(this@BillingManager, a1, "subs", 5))
    }

    /**
     * Each call replaces the stored context and the client, and then starts a new connection.
     */
    fun init(d1: Context) {
        context = d1
        val b1 = BillingClient.newBuilder(d1).setListener(listener).enablePendingPurchases().build()
        billingClient = b1
        startConnection()
    }
}
