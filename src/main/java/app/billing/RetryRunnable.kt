package app.billing

/** Runs BillingManager's retry action (BaseLambda 28: connect again). */
class RetryRunnable(private val action: () -> Any?, private val kind: Int) : Runnable {
    override fun run() {
        action()
    }
}
