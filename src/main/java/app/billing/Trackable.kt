package app.billing

/** A screen that BillingManager tells when premium is granted (see BillingManager.addListener). */
interface Trackable
