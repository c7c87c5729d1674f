/*
 * Gives untyped get and set access to the nested RealmWatering of a RealmIdentityDetails, named
 * with its JVM getter signature.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import kotlin.jvm.internal.q_2

internal object WateringField : q_2(
    RealmIdentityDetails::class.java,
    "watering",
    "getWatering()Lcom/soltara/plantidentify/kindwise/identifyModel/RealmWatering;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmIdentityDetails).watering
    }

    /**
     * The value must be a RealmWatering or null, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmIdentityDetails).watering = value as RealmWatering?
    }
}
