// Stand-ins for Play Billing names that R8 moved into app.logging, as the merged dispatcher app/insect/TaskRunnable.kt
// (kind 5, the purchase query after connecting) uses them: BillingResult is Play Billing's result, BillingResults
// the results the client answers with when it can't query, BillingCallable the query it runs off the main thread.
package app.logging

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams
import java.util.concurrent.Callable

typealias BillingResult = com.android.billingclient.api.BillingResult

object BillingResults {
    @JvmField
    val BILLING_CLIENT_SERVICE_DISCONNECTED: BillingResult = BillingResult.newBuilder()
        .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
        .setDebugMessage("Service connection is disconnected.").build()

    @JvmField
    val BILLING_CLIENT_EMPTY_LIST: BillingResult = BillingResult.newBuilder()
        .setResponseCode(BillingClient.BillingResponseCode.DEVELOPER_ERROR)
        .setDebugMessage("Product type must be set.").build()
}

class BillingCallable(
    private val client: BillingClient,
    private val productType: String,
    private val listener: PurchasesResponseListener,
    private val attempt: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), listener)
        return null
    }
}
