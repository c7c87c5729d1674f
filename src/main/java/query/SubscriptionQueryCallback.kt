package query

import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import java.util.Currency

/**
 * Keeps what Play answered for one subscription [productId]: its details (what launchPurchase buys), the price
 * of each base plan (priceAmounts and savedPrices under "<product>_<base plan>", as getPrice reads them), the
 * currency symbol, and whether it has a free-trial offer. A failed or empty answer keeps nothing.
 */
class SubscriptionQueryCallback(
    private val manager: BillingManager,
    private val productId: String,
    private val productType: String,
    private val kind: Int,
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        val details = productDetailsList.firstOrNull { it.productId == productId } ?: return
        manager.productDetailsById[productId] = details
        for (offer in details.subscriptionOfferDetails.orEmpty()) {
            if (offer.offerId == "free-trial") manager.trialProducts[productId] = offer.offerToken
            if (offer.offerId != null) continue
            val phase = offer.pricingPhases.pricingPhaseList.lastOrNull() ?: continue
            manager.priceAmounts["${productId}_${offer.basePlanId}"] = phase.priceAmountMicros
            manager.savedPrices["${productId}_${offer.basePlanId}"] = phase.priceAmountMicros
            manager.currencySymbol = runCatching { Currency.getInstance(phase.priceCurrencyCode).symbol }
                .getOrDefault(phase.priceCurrencyCode)
        }
    }
}
