// Part of the Play Billing stand-in (see BillingClient.kt): what the Play Console would hold for this app (its
// subscriptions, their base plans, offers and prices) and which products are owned. Nothing is owned until a
// test calls makeOwned.
package com.android.billingclient.api

import org.json.JSONObject

/**
 * Answers detail queries from a fixed subscription table and keeps owned purchases as JSON keyed
 * by product id; its synchronized methods read that map, and makeOwned pushes each new purchase to
 * every registered client.
 */
object PlayCatalog {
    private class Plan(val basePlanId: String, val period: String, val priceMicros: Long, val offers: List<String>)

    private val subscriptions = mapOf(
        "com.package.iap.vip_subs.v2" to listOf(
            Plan("yearly", "P1Y", 39_990_000L, listOf("free-trial")),
            Plan("year-v2", "P1Y", 29_990_000L, listOf("free-trial", "first-month-sale")),
        ),
        "com.package.iap.vip_subs.v2.week" to listOf(Plan("weekly", "P1W", 4_990_000L, listOf("free-trial"))),
        "com.package.iap.vip_subs.v2.month" to listOf(Plan("monthly", "P1M", 9_990_000L, listOf("free-trial"))),
    )

    private val owned = LinkedHashMap<String, JSONObject>()
    internal val clients = LinkedHashSet<BillingClient>()

    internal fun details(productId: String, productType: String): ProductDetails? {
        val plans = subscriptions[productId]?.takeIf { productType == BillingClient.ProductType.SUBS } ?: return null
        val offers = plans.flatMap { plan ->
            val regular = ProductDetails.PricingPhase(price(plan.priceMicros), plan.priceMicros, "USD", plan.period, 0, 1)
            // Each base plan yields a base offer with one regular phase, plus one offer per listed
            // id, each starting with the same free three-day USD phase. Google Play instead
            // returns each offer's phases as configured.
            listOf(null as String?).plus(plan.offers).map { offerId ->
                val phases = if (offerId == null) listOf(regular) else listOf(
                    ProductDetails.PricingPhase("Free", 0L, "USD", "P3D", 1, 2), regular)
                ProductDetails.SubscriptionOfferDetails(
                    plan.basePlanId, offerId, "$productId:${plan.basePlanId}:${offerId ?: "base"}",
                    ProductDetails.PricingPhases(phases), listOfNotNull(offerId))
            }
        }
        return ProductDetails(productId, BillingClient.ProductType.SUBS, productId, productId, "Premium", offers)
    }

    private fun price(micros: Long) = "$" + String.format(java.util.Locale.US, "%.2f", micros / 1_000_000.0)

    @Synchronized
    internal fun isOwned(productId: String) = owned.containsKey(productId)

    @Synchronized
    internal fun ownedPurchases(productType: String): MutableList<Purchase> =
        if (productType == BillingClient.ProductType.SUBS) owned.values.map { Purchase(it.toString(), "") }.toMutableList()
        else ArrayList()

    @Synchronized
    internal fun acknowledge(purchaseToken: String): Boolean {
        val purchase = owned.values.firstOrNull { it.optString("purchaseToken") == purchaseToken } ?: return false
        purchase.put("acknowledged", true)
        return true
    }

    /** For tests only: nothing is owned any more. */
    @Synchronized
    fun clearOwned() = owned.clear()

    /** For tests only: the product becomes owned, and connected clients are told of the purchase. */
    @Synchronized
    fun makeOwned(productId: String) {
        require(subscriptions.containsKey(productId)) { "Unknown product $productId" }
        val json = JSONObject()
            .put("productId", productId)
            .put("purchaseToken", "token-$productId")
            .put("purchaseState", Purchase.PurchaseState.PURCHASED)
            .put("purchaseTime", System.currentTimeMillis())
            .put("autoRenewing", true)
            .put("acknowledged", false)
        owned[productId] = json
        clients.forEach { it.notifyPurchase(Purchase(json.toString(), "")) }
    }
}
