package app.callbacks

import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/**
 * Play's answer to a purchase query, by kind: 13 restores the subscriptions Play reports for the
 * BillingManager after it connects. Each purchased one is acknowledged and keeps premium on; with
 * none, premium is cleared.
 */
class StreamFetchable(
    private val kind: Int,
    private val owner: Any,
    private val productType: String,
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        when (kind) {
            13 -> with(owner as BillingManager) {
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
                val owned = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                owned.forEach { if (!it.isAcknowledged) acknowledgePurchase(it) }
                if (owned.isEmpty()) clearPremium() else grantPremium()
            }
        }
    }
}
