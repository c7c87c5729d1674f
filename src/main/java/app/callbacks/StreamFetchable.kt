package app.callbacks

import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/**
 * Play's answer to the purchases query made once billing connects (TaskRunnable 5): a purchased subscription is
 * acknowledged if it isn't yet and premium is granted; with none, the stored premium flag is cleared. A failed
 * query changes nothing.
 */
class StreamFetchable(private val kind: Int, private val manager: BillingManager, private val productType: String) :
    PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        val owned = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (owned.isEmpty()) {
            manager.clearPremium()
            return
        }
        for (purchase in owned) {
            if (!purchase.isAcknowledged) manager.acknowledgePurchase(purchase)
        }
        manager.grantPremium()
    }
}
