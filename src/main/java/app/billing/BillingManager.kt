package app.billing

import acknowledge.AcknowledgeParams
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.ads.ConfigEventHandler
import app.logging.QueryParamsBuilder
import app.media.TaggedHolder
import app.iap.BackInterceptFragment
import app.preview.DispatchRunnable
import app.logging.b0_2
import app.logging.c_2
import app.logging.e_2
import app.logging.f_2
import app.logging.l_2
import app.logging.m_2
import app.logging.q_2
import app.logging.r_2
import app.logging.s_2
import app.logging.t_2
import app.logging.v_2
import app.logging.w_2
import app.logging.x_2
import app.logging.y_2
import bindings.ViewBindings
import bundles.BundleFactory
import collect.ListFactory
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseLambda
import com.alroren.plantidentifier.R
import com.google.android.gms.internal.play_billing.zzaf
import com.google.android.gms.internal.play_billing.zzak
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzx
import com.ironsource.vu
import fragments.FragmentUtils
import params.ExtraParams
import prefs.ResultUtils
import premium.PremiumRunnable
import query.SubscriptionQueryCallback
import storage.PreferenceEditors
import tasks.TimeoutCallback
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class BillingManager {
    companion object {
        const val DEFAULT_STATE = 0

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
    var billingClient: c_2? = null
    var retryCount = 0
    val listener = vu(this, 21)
    val isPremium = AtomicBoolean(false)
    val skuCache = HashMap<Any, Any>()
    val mainHandler = Handler(Looper.getMainLooper())
    var currencySymbol = ""

    val productDetailsById = HashMap<String, m_2>()
    val savedPrices = HashMap<String, Long>()
    val purchaseListeners = ArrayList<PurchaseListener?>()
    val setupState = AtomicInteger(DEFAULT_STATE)
    val productTypes = HashMap<Any, Any>()
    val retryRunnable = BaseLambda(this, 28)

    /**
     * A freshly loaded price is written to "PLANTIFY" under "iap2_" plus the product id, so it can
     * still be shown later when no fresh price is loaded.
     */
    fun getPrice(s: String, s1: String): String {
        val price = savedPrices[s]
        if (price != null) {
            val priceInt = price.toLong()
            val d1 = context
            val s2 = "iap2_" + s
            if (d1 != null) {
                val editor = PreferenceEditors.edit(d1, "PLANTIFY", 0, "getSharedPreferences(...)")
                editor.putLong(s2, priceInt)
                // commit() writes synchronously, so the stored price is on disk before this
                // returns.
                editor.commit()
                return formatPrice(currencySymbol, priceInt, s1)
            }
            return formatPrice(currencySymbol, priceInt, s1)
        }
        val savedPrice = getSavedPrice(s)
        // A stored 0 means no price was ever saved, so the caller's fallback is shown as is.
        return if (savedPrice != 0L) formatPrice(currencySymbol, savedPrice, s1) else s1
    }

    fun launchBillingFlow(g0_: FragmentActivity,
                          m_: m_2,
                          c1: String?) {
        // With a non-null c1, the tag taken from m_.a() is replaced, so the caller's offer token
        // wins.
        val r1 = if (c1 != null) {
            val holder = TaggedHolder().apply {
                value = m_
                if (m_.a() != null) tag = m_.a().b
                tag = c1
            }
            zzx.zzc(holder.value as m_2?, "ProductDetails is required for constructing ProductDetailsParams.")
            zzx.zzc(holder.tag as String?, "offerToken is required for constructing ProductDetailsParams.")
            t_2.e1(e_2(holder))
        } else {
            val holder = TaggedHolder().apply {
                value = m_
                if (m_.a() != null) tag = m_.a().b
            }
            zzx.zzc(holder.value as m_2?, "ProductDetails is required for constructing ProductDetailsParams.")
            zzx.zzc(holder.tag as String?, "offerToken is required for constructing ProductDetailsParams.")
            t_2.e1(e_2(holder))
        }

        val products = ArrayList<Any?>(r1)
        val hasP4 = products.isNotEmpty()
        if (!hasP4) throw IllegalArgumentException("Details of the products must be provided.")
        val baseParams = products[0] as e_2

        // Validate product type consistency
        for (i in 0 until products.size) {
            val e_ = products[i] as e_2?
                ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            if (i != 0) {
                val a1 = e_.a
                if (a1.d != baseParams.a.d && a1.d != "play_pass_subs")
                    throw IllegalArgumentException("All products should have same ProductType.")
            }
        }

        val j1 = baseParams.a.b.optString("packageName")
        // Package names must match the first product's, unless either side is "play_pass_subs".
        for (item in products) {
            val e_ = item as e_2
            if (baseParams.a.d != "play_pass_subs"
                && e_.a.d != "play_pass_subs"
                && j1 != e_.a.b.optString("packageName")) {
                throw IllegalArgumentException("All products must have the same package name.")
            }
        }

        val f_ = f_2().apply {
            // A non-empty package name on the first product marks this flow as using extra params.
            // That makes it fail at the extra-params check below when k is false.
            a = hasP4 && !(products[0] as e_2).a.b.optString("packageName").isEmpty()
            b = null
            c = null
            val i = if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) null else DEFAULT_STATE
            val z = !TextUtils.isEmpty(null)
            if (i != null && z) throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            d = ExtraParams(0).apply {
                oldPurchaseToken = null
                prorationMode = 0
                replacementMode = 0
                originalTransactionId = null
            }
            f = ArrayList()
            g = false
            e = zzaf.zzj(products)
        }

        // With no billingClient this method does nothing. No failure is reported and no screen is
        // opened.
        billingClient?.run {
            if (d == null || (d.d as b0_2).a == null) {
                f.logFailure(ViewBindings.failureEntry(12, 2, y_2.q))
            } else if (!e0()) {
                f.logFailure(ViewBindings.failureEntry(2, 2, y_2.j))
                g0(y_2.j)
            } else {
                val list2 = ArrayList<Any?>()
                list2.addAll(f_.f)
                val list3 = f_.e
                FragmentUtils.checkItem(zzak.zza(list2, null))

                val e_ = zzak.zza(list3, null) as e_2
                val a1 = e_.a
                val c2 = a1.c
                val d3 = a1.d
                // The checks run in a fixed order, and the first failing one logs its code (9, 18,
                // 19, 20) and stops the flow. A product that needs several capabilities is
                // reported only for the first one missing.
                if (d3 == "subs" && !i) {
                    zzb.zzk("BillingClient", "Current client doesn't support subscriptions.")
                    f.logFailure(ViewBindings.failureEntry(9, 2, y_2.l))
                    g0(y_2.l)
                } else {
                    val d4 = f_.d
                    val bl = f_.b != null || f_.c != null || d4.originalTransactionId != null ||
                            d4.prorationMode != 0 || d4.replacementMode != 0 || f_.a || f_.g

                    if (bl && !k) {
                        zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.")
                        f.logFailure(ViewBindings.failureEntry(18, 2, y_2.f))
                        g0(y_2.f)
                    } else {
                        if (list2.size > 1 && !o) {
                            zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.")
                            f.logFailure(ViewBindings.failureEntry(19, 2, y_2.m))
                            g0(y_2.m)
                        } else {
                            if (!list3.isEmpty() && !p) {
                                zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                                f.logFailure(ViewBindings.failureEntry(20, 2, y_2.o))
                                g0(y_2.o)
                            } else {
                                val v_: Future<*>?
                                val i1: Int
                                if (k) {
                                    val l1 = l
                                    val s1 = s
                                    val s2 = "playBillingLibraryVersion"
                                    val b2 = b
                                    val bundleObj = BundleFactory.withString(s2, b2)
                                    // A non-zero replacementMode takes priority over
                                    // prorationMode. Both are sent under the single
                                    // "prorationMode" key, e.g. replacement 2 with proration 3
                                    // sends 2.
                                    val c3 = f_.d.replacementMode
                                    if (c3 != 0)
                                        bundleObj.putInt("prorationMode", c3)
                                    else {
                                        val b1 = f_.d.prorationMode
                                        if (b1 != 0) bundleObj.putInt("prorationMode", b1)
                                    }
                                    if (!TextUtils.isEmpty(f_.b)) bundleObj.putString("accountId", f_.b)
                                    if (!TextUtils.isEmpty(f_.c)) bundleObj.putString("obfuscatedProfileId", f_.c)
                                    if (f_.g) bundleObj.putBoolean("isOfferPersonalizedByDeveloper", true)
                                    if (!TextUtils.isEmpty(null))
                                        bundleObj.putStringArrayList("skusToReplace", ArrayList(Arrays.asList<String?>(null)))
                                    if (!TextUtils.isEmpty(f_.d.oldPurchaseToken as String?))
                                        bundleObj.putString("oldSkuPurchaseToken", f_.d.oldPurchaseToken as String?)
                                    if (!TextUtils.isEmpty(null))
                                        bundleObj.putString("oldSkuPurchaseId", null)
                                    if (!TextUtils.isEmpty(f_.d.originalTransactionId as String?))
                                        bundleObj.putString("originalExternalTransactionId", f_.d.originalTransactionId as String?)
                                    if (!TextUtils.isEmpty(null))
                                        bundleObj.putString("paymentsPurchaseParams", null)
                                    if (l1) bundleObj.putBoolean("enablePendingPurchases", true)
                                    if (s1) bundleObj.putBoolean("enableAlternativeBilling", true)

                                    if (list2.isEmpty()) {
                                        val list = ArrayList<String>(list3.size - 1)
                                        val list1 = ArrayList<String>(list3.size - 1)
                                        val list5 = ArrayList<String>()
                                        val list6 = ArrayList<String>()
                                        val list7 = ArrayList<String>()
                                        // Every product contributes to SKU_OFFER_ID_TOKEN_LIST,
                                        // but only products from index 1 onward go into
                                        // additionalSkus. A single product therefore sends no
                                        // additionalSkus keys.
                                        for (eIdx in list3.indices) {
                                            val m3 = list3[eIdx] as e_2
                                            val p1 = m3.a
                                            if (!p1.f.isEmpty()) list5.add(p1.f)
                                            list6.add(m3.b)
                                            if (!TextUtils.isEmpty(p1.g)) list7.add(p1.g)
                                            if (eIdx > 0) {
                                                list.add((list3[eIdx] as e_2).a.c)
                                                list1.add((list3[eIdx] as e_2).a.d)
                                            }
                                        }
                                        bundleObj.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", list6)
                                        if (!list5.isEmpty()) bundleObj.putStringArrayList("skuDetailsTokens", list5)
                                        if (!list7.isEmpty()) bundleObj.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", list7)
                                        // additionalSkus and additionalSkuTypes are always added
                                        // together, so their entries stay paired by index.
                                        if (!list.isEmpty()) {
                                            bundleObj.putStringArrayList("additionalSkus", list)
                                            bundleObj.putStringArrayList("additionalSkuTypes", list1)
                                        }
                                    } else {
                                        val list0 = ArrayList<String>()
                                        val listA = ArrayList<String>()
                                        val listB = ArrayList<String>()
                                        val listC = ArrayList<String>()
                                        val listD = ArrayList<String>()
                                        for (m3 in list2) {
                                            FragmentUtils.checkItem(m3)
                                            throw NullPointerException()
                                        }
                                        if (!list0.isEmpty()) bundleObj.putStringArrayList("skuDetailsTokens", list0)
                                        if (list2.size > 1) {
                                            val aList = ArrayList<String>(list2.size - 1)
                                            val bList = ArrayList<String>(list2.size - 1)
                                            val idx = list2.size
                                            if (1 < idx) {
                                                FragmentUtils.checkItem(list2[1])
                                                throw NullPointerException()
                                            }
                                            bundleObj.putStringArrayList("additionalSkus", aList)
                                            bundleObj.putStringArrayList("additionalSkuTypes", bList)
                                        }
                                    }

                                    // Sending offer tokens needs m. Without it the flow fails with
                                    // code 21 before any request goes out.
                                    if (bundleObj.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !m) {
                                        f.logFailure(ViewBindings.failureEntry(21, 2, y_2.n))
                                        g0(y_2.n)
                                        return
                                    }
                                    // x1 is non-null only when the product has a package name. It
                                    // feeds the request-code choice below.
                                    val x1 = if (!TextUtils.isEmpty(e_.a.b.optString("packageName"))) {
                                        bundleObj.putString("skuPackageName", e_.a.b.optString("packageName"))
                                        DEFAULT_STATE
                                    } else null
                                    if (!TextUtils.isEmpty(null))
                                        bundleObj.putString("accountName", null)

                                    // The do/while(false) lets a null activity intent break out
                                    // early while the bundle is still sent.
                                    do {
                                        val intent = g0_.intent
                                        if (intent == null) {
                                            zzb.zzk("BillingClient", "Activity's intent is null.")
                                            break
                                        }
                                        intent.getStringExtra("PROXY_PACKAGE").let { provider ->
                                            if (TextUtils.isEmpty(provider)) return@let
                                            val str = intent.getStringExtra("PROXY_PACKAGE")
                                            bundleObj.putString("proxyPackage", str)
                                            try {
                                                val packageInfo = e.packageManager.getPackageInfo(str!!, DEFAULT_STATE)
                                                bundleObj.putString("proxyPackageVersion", packageInfo.versionName)
                                            } catch (e3: PackageManager.NameNotFoundException) {
                                                // An unknown proxy package is recorded as "package
                                                // not found" and does not stop the purchase.
                                                bundleObj.putString("proxyPackageVersion", "package not found")
                                            }
                                        }
                                    } while (false)

                                    // The request code is chosen by priority: 17 when p holds and
                                    // products are present, then 15, then 9, then 6 as the
                                    // default.
                                    val requestCode = if (p && !list3.isEmpty()) 17
                                    else if (n && x1 != null) 15
                                    else if (l) 9
                                    else 6
                                    val purchaseRunnable = v_2(this, requestCode, c2, d3, f_, bundleObj)
                                    val c4 = c
                                    v_ = j0(purchaseRunnable, 5000L, null, c4)
                                    // i1 is the failure code used when no response bundle arrives:
                                    // 78 for this path, 80 for the other.
                                    i1 = 78
                                } else {
                                    v_ = j0(w_2(this, c2, d3, 0), 5000L, null, c)
                                    i1 = 80
                                }
                                try {
                                    if (v_ == null) {
                                        f.logFailure(ViewBindings.failureEntry(25, 2, y_2.j))
                                        g0(y_2.j)
                                        return
                                    }
                                    // The wait is capped at 5000 ms, matching the timeout given to
                                    // j0. A longer wait surfaces as TimeoutException.
                                    val bundle = v_.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                                    val responseCode = zzb.zzb(bundle, "BillingClient")
                                    val debugMessage = zzb.zzg(bundle, "BillingClient")
                                    if (responseCode != 0) {
                                        zzb.zzk("BillingClient", "Unable to buy item, Error response code: $responseCode")
                                        val h3 = y_2.a(responseCode, debugMessage)
                                        f.logFailure(
                                            ViewBindings.failureEntry(
                                                if (bundle != null) 23 else i1,
                                                2,
                                                h3
                                            )
                                        )
                                        g0(h3)
                                        return
                                    }
                                    val intent = Intent(g0_, ProxyBillingActivity::class.java)
                                    intent.putExtra("BUY_INTENT", bundle!!.getParcelable<PendingIntent>("BUY_INTENT"))
                                    g0_.startActivity(intent)
                                } catch (e3: TimeoutException) {
                                    zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e3)
                                    f.logFailure(ViewBindings.failureEntry(4, 2, y_2.k))
                                    g0(y_2.k)
                                } catch (e3: CancellationException) {
                                    zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e3)
                                    f.logFailure(ViewBindings.failureEntry(4, 2, y_2.k))
                                    g0(y_2.k)
                                } catch (e3: Exception) {
                                    zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e3)
                                    f.logFailure(ViewBindings.failureEntry(5, 2, y_2.j))
                                    g0(y_2.j)
                                }
                                y_2.a
                            }
                        }
                    }
                }
            }
        }
    }

    fun startConnection() {
        // Every call counts as an attempt and marks setupState as 1, even when billingClient is
        // null.
        retryCount++
        setupState.set(1)
        billingClient?.run {
            val d_ = ConnectionCallback(this@BillingManager)
            if (e0()) {
                zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.")
                f.logSuccess(ViewBindings.successEntry(6))
                d_.a(y_2.i)
            } else if (a == 1) {
                zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.")
                f.logFailure(ViewBindings.failureEntry(37, 6, y_2.d))
                d_.a(y_2.d)
            } else if (a == 3) {
                zzb.zzk("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
                f.logFailure(ViewBindings.failureEntry(38, 6, y_2.j))
                d_.a(y_2.j)
            } else {
                // The state is set to 1 before binding, so a second call made meanwhile takes the
                // "already connecting" branch instead of binding twice.
                a = 1
                zzb.zzj("BillingClient", "Starting in-app billing setup.")
                h = x_2(this, d_)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                val resolveInfo = e.packageManager.queryIntentServices(intent, DEFAULT_STATE)
                var failureCode = 1
                if (resolveInfo == null || resolveInfo.isEmpty()) {
                    failureCode = 41
                } else {
                    // Only the first resolved service is considered.
                    val serviceInfo = resolveInfo[DEFAULT_STATE].serviceInfo
                    if (serviceInfo != null) {
                        val pkg = serviceInfo.packageName
                        val cls = serviceInfo.name
                        // The resolved service must belong to "com.android.vending" and carry a
                        // class name, or the code is 40.
                        if ("com.android.vending" == pkg && cls != null) {
                            val component = ComponentName(pkg, cls)
                            val serviceIntent = Intent(intent).apply {
                                this.component = component
                                putExtra("playBillingLibraryVersion", b)
                            }
                            // Flag 1 is Context.BIND_AUTO_CREATE. On success the result arrives
                            // later through h, so this returns without calling d_.
                            if (e.bindService(serviceIntent, h, 1)) {
                                zzb.zzj("BillingClient", "Service was bonded successfully.")
                                return
                            }
                            zzb.zzk("BillingClient", "Connection to Billing service is blocked.")
                            failureCode = 39
                        } else {
                            zzb.zzk("BillingClient", "The device doesn't have valid Play Store.")
                            failureCode = 40
                        }
                    }
                }
                // Every bind failure path resets the state to 0, so a later startConnection can
                // try again. Codes: 41 when no service resolves, 39 when binding is refused, 40
                // for a foreign package, 1 when serviceInfo is null.
                a = DEFAULT_STATE
                zzb.zzj("BillingClient", "Billing service unavailable on device.")
                f.logFailure(ViewBindings.failureEntry(failureCode, 6, y_2.c))
                d_.a(y_2.c)
            }
        }
    }

    fun launchPurchase(g0_: FragmentActivity, s: String, s1: String, s2: String?): Boolean {
        // An unknown product id rebuilds the client. The pending retry is cancelled and retryCount
        // reset, and init's startConnection then counts this attempt as 1.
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
            val h1 = m_.h
            if (h1 != null) {
                // The first pass prefers a plan whose a matches s1 and whose b equals s2. With s2
                // null this pass never matches.
                for (l_ in h1 as List<l_2>) {
                    if (s1 == l_.a) {
                        val b = l_.b
                        if (b != null && s2 != null && b == s2) {
                            launchBillingFlow(g0_, m_, l_.c)
                            return true
                        }
                    }
                }
                // The fallback takes the first plan matching s1 alone. List order decides which
                // offer is bought.
                for (l_ in h1 as List<l_2>) {
                    if (s1 == l_.a) {
                        launchBillingFlow(g0_, m_, l_.c)
                        return true
                    }
                }
            }
        }
        // Also reached when the product has no plans, so false covers both "not loaded" and "no
        // matching plan".
        return false
    }

    fun acknowledgePurchase(purchase: Purchase) {
        val c1 = purchase.c
        // optString returns "" for a missing key, so a purchase without either key gets an empty
        // token. That token is rejected below with code 26.
        val s = c1.optString("token", c1.optString("purchaseToken"))
            ?: throw IllegalArgumentException("Purchase token must be set")

        val t_ = AcknowledgeParams()
        t_.purchaseToken = s

        billingClient?.run {
            val a1 = ConfigEventHandler(3)
            if (!e0()) {
                f.logFailure(ViewBindings.failureEntry(2, 3, y_2.j))
            } else if (TextUtils.isEmpty(t_.purchaseToken)) {
                zzb.zzk("BillingClient", "Please provide a valid purchase token.")
                f.logFailure(ViewBindings.failureEntry(26, 3, y_2.g))
            } else if (!l) {
                f.logFailure(ViewBindings.failureEntry(27, 3, y_2.b))
            } else {
                // Acknowledging may take up to 30000 ms. On timeout TimeoutCallback is run with
                // a1.
                val p_ = j0(
                    w_2(this, t_, a1, 1),
                    30000L,
                    TimeoutCallback(this, a1, 16),
                    f0()
                )
                // A null future means the request could not be scheduled. It is logged with code
                // 25 and the result from h0().
                if (p_ == null) {
                    val h3 = h0()
                    f.logFailure(ViewBindings.failureEntry(25, 3, h3))
                }
            }
        }
    }

    /**
     * Null listeners and listeners already present (by equals) are ignored, so each is notified
     * once per event.
     */
    fun addListener(listener: PurchaseListener?) {
        listener?.let {
            if (!purchaseListeners.contains(listener)) purchaseListeners.add(listener)
        }
    }

    fun getSavedPrice(s: String): Long {
        context?.let { ctx ->
            return ctx.getSharedPreferences("PLANTIFY", 0).getLong("iap2_" + s, 0L)
        }
        return 0L
    }


    fun clearPremium() {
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

    fun grantPremium() {
        isPremium.set(true)
        // The manager flag, the application-wide flag and the stored "KEY_HAS_PREMIUM" are all set
        // before any listener runs. Listeners can therefore read premium as granted.
        MyApplication.isPremium.set(true)
        context?.let { ctx ->
            val e = ResultUtils.getPreferences(ctx).edit()
            e.putBoolean("KEY_HAS_PREMIUM", true)
            e.commit()
        }
        for (c_ in purchaseListeners) {
            c_?.let { lis ->
                val a1 = lis as BackInterceptFragment
                // purchaseHandled is flipped once per fragment, so repeated grants do not rerun
                // its completion steps.
                if (!a1.purchaseHandled.compareAndSet(false, true)) return@let
                Log.d("www", "onPurchaseCompleted ")
                MyApplication.isPremium.set(true)
                // A fragment that is not attached only updates the global flag. Its view model and
                // handler are left alone.
                if (a1.isAdded) {
                    val t_ = a1.premiumViewModel
                    // Retrying compareAndSet sets premiumState to true even if another thread
                    // changes it meanwhile.
                    do {
                        val r1 = t_.premiumState.value
                    } while (!t_.premiumState.compareAndSet(r1, java.lang.Boolean.valueOf(true)))
                    val c1 = a1.pendingAction
                    if (c1 != null) {
                        // The pending action, or the default PremiumRunnable, runs 250 ms later on
                        // the fragment's handler rather than inside this loop.
                        a1.handler.postDelayed(DispatchRunnable(24, a1, c1), 250L)
                    } else {
                        a1.handler.postDelayed(PremiumRunnable(a1, 3), 250L)
                    }
                }
            }
        }
    }

    /**
     * Queries one product id as type "subs". On every failure path the callback receives an empty
     * list, so callers always get exactly one answer.
     */
    fun queryProductDetails(a1: String) {
        val c_ = QueryParamsBuilder()
        val os = arrayOfNulls<Any>(1)
        val q_ = q_2().apply {
            this.a = a1
            this.b = "subs"
        }
        os[0] = r_2(q_)
        val c1 = ListFactory.empty
        com.bumptech.glide.d_2.d(1, os)
        val y_ = ListFactory.fromArray(1, os)

        if (y_ == null || y_.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val set = HashSet<Any?>()
        for (r_ in y_) {
            val product = r_ as r_2
            // "play_pass_subs" entries are left out of the type check, so they may sit alongside
            // any single other type.
            if ("play_pass_subs" == product.b) continue
            set.add(product.b)
        }
        if (set.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }

        c_.productList = zzaf.zzj(y_)
        val s_ = s_2(c_)

        billingClient?.run {
            val subsQueryCallback = SubscriptionQueryCallback(this@BillingManager, a1, "subs", 5)
            if (!e0()) {
                f.logFailure(ViewBindings.failureEntry(2, 7, y_2.j))
                subsQueryCallback.c(y_2.j, ArrayList())
            } else if (!p) {
                zzb.zzk("BillingClient", "Querying product details is not supported.")
                f.logFailure(ViewBindings.failureEntry(20, 7, y_2.o))
                subsQueryCallback.c(y_2.o, ArrayList())
            } else {
                // The query may take up to 30000 ms. On timeout TimeoutCallback is run with the
                // same callback.
                val y1 = j0(
                    w_2(this, s_, subsQueryCallback, 3),
                    30000L,
                    TimeoutCallback(this, subsQueryCallback, 19),
                    f0()
                )
                if (y1 == null) {
                    val h3 = h0()
                    f.logFailure(ViewBindings.failureEntry(25, 7, h3))
                    subsQueryCallback.c(h3, ArrayList())
                }
            }
        }
    }

    fun init(d1: Context) {
        // The context is kept for price and premium preferences. Without it, prices are neither
        // saved nor read back.
        context = d1
        val a1 = listener
        if (a1 == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        // Each call makes a new client and starts a connection. The previous client reference is
        // dropped.
        val b1 = c_2(d1, a1)
        billingClient = b1
        startConnection()
    }
}
