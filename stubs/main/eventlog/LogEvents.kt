// Stand-in for Play Billing's internal log events (readable package eventlog): a failed call's reason, the operation
// and its result, which the client's logger records.
package eventlog

import com.android.billingclient.api.BillingResult

data class FailureEvent(val reason: Int, val operation: Int, val result: BillingResult)

object LogEvents {
    @JvmStatic
    fun failureEvent(reason: Int, operation: Int, result: BillingResult) = FailureEvent(reason, operation, result)
}
