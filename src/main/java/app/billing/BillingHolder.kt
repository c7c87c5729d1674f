package app.billing

/** The app's one BillingManager, under the names its callers use. */
object BillingHolder {
    @JvmField
    val manager = BillingManager()

    @JvmField
    val instance = manager

    @JvmField
    val billingManager = manager
}
