// Stand-in for a merged Play Billing lambda (readable name tasks.CaseRunnable) as app/insect/TaskRunnable.kt (kind 5)
// hands it to the client: kind 18 answers a purchase query that timed out.
package tasks

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResponseListener
import com.google.android.gms.internal.play_billing.zzaf

class CaseRunnable(private val client: BillingClient, private val listener: Any, private val kind: Int) : Runnable {
    override fun run() {
        (listener as PurchasesResponseListener).onQueryPurchasesResponse(client.timeoutResult(), zzaf.zzk())
    }
}
