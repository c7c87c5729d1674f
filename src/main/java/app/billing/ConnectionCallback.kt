package app.billing

import android.os.Handler
import app.insect.TaskRunnable
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * Result of BillingManager.startConnection. Once connected, TaskRunnable 5 registers the products and restores
 * purchases; a failed or lost connection is retried after two seconds, at most three times in a row.
 */
class ConnectionCallback(private val manager: BillingManager) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            manager.retryCount = 0
            TaskRunnable(5, billingResult, manager).run()
        } else {
            retry()
        }
    }

    override fun onBillingServiceDisconnected() {
        manager.setupState.set(BillingManager.DEFAULT_STATE)
        retry()
    }

    private fun retry() {
        if (manager.retryCount < 3) manager.mainHandler.postDelayed(RetryRunnable(manager.retryRunnable, 0), 2000L)
    }
}
