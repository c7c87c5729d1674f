// Stand-in for Google Play Billing (com.android.billingclient:billing). There is no Play Store here: the stand-in
// answers unpaid. Product details come from PlayCatalog (the subscriptions, base plans and offers the app sells);
// every purchase flow ends with USER_CANCELED and no purchase; queries find no purchases. Only a test's own call,
// PlayCatalog.makeOwned, makes a product owned: it is then reported as purchased, as Play reports a purchase made
// outside the app. Answers arrive on the main looper.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future

class BillingResult private constructor(val responseCode: Int, val debugMessage: String) {
    class Builder {
        private var code = BillingClient.BillingResponseCode.OK
        private var message = ""
        fun setResponseCode(responseCode: Int) = apply { code = responseCode }
        fun setDebugMessage(debugMessage: String) = apply { message = debugMessage }
        fun build() = BillingResult(code, message)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)
    val purchaseToken: String get() = json.optString("purchaseToken")
    /**
     * Only the single productId key is read; the library's getProducts also reads a productIds
     * array when the JSON has one.
     */
    val products: List<String> get() = listOf(json.optString("productId"))
    /**
     * The raw JSON value is returned, with UNSPECIFIED_STATE when the key is absent; the library
     * maps the JSON value 4 to PENDING and every other value to PURCHASED.
     */
    val purchaseState: Int get() = json.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE)
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged")
    val isAutoRenewing: Boolean get() = json.optBoolean("autoRenewing")

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

class ProductDetails internal constructor(
    val productId: String,
    val productType: String,
    val title: String,
    val name: String,
    val description: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    /** Subscriptions have no one-time offer. */
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails? get() = null

    class OneTimePurchaseOfferDetails internal constructor(val offerToken: String)

    class SubscriptionOfferDetails internal constructor(
        val basePlanId: String,
        val offerId: String?,
        val offerToken: String,
        val pricingPhases: PricingPhases,
        val offerTags: List<String>,
    )

    class PricingPhases internal constructor(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase internal constructor(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
        val billingPeriod: String,
        val billingCycleCount: Int,
        val recurrenceMode: Int,
    )
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var id = ""
            private var type = ""
            fun setProductId(productId: String) = apply { id = productId }
            fun setProductType(productType: String) = apply { type = productType }
            fun build() = Product(id, type)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var products: List<Product> = emptyList()
        fun setProductList(productList: List<Product>) = apply { products = productList }
        fun build(): QueryProductDetailsParams {
            require(products.isNotEmpty()) { "Product list cannot be empty." }
            require(products.map { it.productType }.toSet().size == 1) { "All products should be of the same product type." }
            return QueryProductDetailsParams(products)
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder {
        private var type = ""
        fun setProductType(productType: String) = apply { type = productType }
        /**
         * With no type set, this builds a query for the empty type, which
         * PlayCatalog.ownedPurchases answers with no purchases; the library's build throws when
         * the product type is not set.
         */
        fun build() = QueryPurchasesParams(type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token: String? = null
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = AcknowledgePurchaseParams(requireNotNull(token) { "Purchase token must be set" })
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String) {
        class Builder {
            private var details: ProductDetails? = null
            private var token: String? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { details = productDetails }
            fun setOfferToken(offerToken: String) = apply { token = offerToken }
            fun build() = ProductDetailsParams(
                requireNotNull(details) { "ProductDetails is required for constructing ProductDetailsParams." },
                requireNotNull(token) { "offerToken is required for constructing ProductDetailsParams." },
            )
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list: List<ProductDetailsParams> = emptyList()
        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams>) = apply { list = productDetailsParamsList }
        fun build(): BillingFlowParams {
            require(list.isNotEmpty()) { "Details of the products must be provided." }
            return BillingFlowParams(list)
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    private var state = DISCONNECTED

    fun isReady(): Boolean = state == CONNECTED

    /**
     * Setup always ends with OK, and onBillingServiceDisconnected is never called here, whereas
     * Play can fail setup or drop the service later.
     */
    fun startConnection(stateListener: BillingClientStateListener) {
        if (state == CONNECTED) {
            post { stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
            return
        }
        // A client closed by endConnection reconnects here; the library answers
        // SERVICE_DISCONNECTED for a closed client, which cannot be reused.
        state = CONNECTED
        PlayCatalog.clients.add(this)
        post { stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
    }

    fun endConnection() {
        state = CLOSED
        PlayCatalog.clients.remove(this)
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, responseListener: ProductDetailsResponseListener) {
        if (!isReady()) return post { responseListener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), ArrayList()) }
        val found = params.productList.mapNotNull { PlayCatalog.details(it.productId, it.productType) }
        post { responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), found.toMutableList()) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, responseListener: PurchasesResponseListener) {
        if (!isReady()) return post { responseListener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), ArrayList()) }
        post { responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), PlayCatalog.ownedPurchases(params.productType)) }
    }

    /** The flow opens and is left without paying: the listener hears USER_CANCELED with no purchase. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady()) return result(BillingResponseCode.SERVICE_DISCONNECTED)
        val productId = params.productDetailsParamsList.first().productDetails.productId
        if (PlayCatalog.isOwned(productId)) return result(BillingResponseCode.ITEM_ALREADY_OWNED)
        post { listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null) }
        return result(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, responseListener: AcknowledgePurchaseResponseListener) {
        // Unlike the queries, this does not check isReady, so it answers even when disconnected,
        // where the library answers SERVICE_DISCONNECTED.
        val code = if (PlayCatalog.acknowledge(params.purchaseToken)) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        post { responseListener.onAcknowledgePurchaseResponse(result(code)) }
    }

    // Internals of the client that merged code (app/insect/TaskRunnable.kt kind 5) calls under these names: its
    // event logger, a task run off the main thread with a timeout, the main-thread handler, the timeout's result.
    val logger = BillingLogger()

    fun executeAsync(task: Callable<*>, timeoutMillis: Long, onTimeout: Runnable, handler: Handler): Future<*>? {
        val future = executor.submit(task)
        handler.postDelayed({
            if (!future.isDone) {
                future.cancel(true)
                onTimeout.run()
            }
        }, timeoutMillis)
        return future
    }

    fun mainHandler(): Handler = mainHandler

    fun timeoutResult(): BillingResult = result(BillingResponseCode.SERVICE_TIMEOUT)

    internal fun notifyPurchase(purchase: Purchase) = post {
        if (isReady()) listener.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase))
    }

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * Nothing is recorded: build succeeds whether or not this was called, while the library's
         * build throws when pending purchases were not enabled.
         */
        fun enablePendingPurchases() = this
        fun build() = BillingClient(requireNotNull(listener) { "Please provide a valid listener for purchases updates." })
    }

    /**
     * The library's FEATURE_NOT_SUPPORTED (-2) and NETWORK_ERROR (12) codes are not defined in
     * this stub.
     */
    object BillingResponseCode {
        const val SERVICE_TIMEOUT = -3
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    companion object {
        private const val DISCONNECTED = 0
        private const val CONNECTED = 2
        private const val CLOSED = 3
        private val mainHandler = Handler(Looper.getMainLooper())
        private val executor = Executors.newSingleThreadExecutor()

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)

        private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

        private fun post(action: () -> Unit) {
            mainHandler.post(action)
        }
    }
}

/** The client's event log: each event goes to the Android log. */
class BillingLogger {
    fun log(event: Any) {
        android.util.Log.d("BillingClient", event.toString())
    }
}
