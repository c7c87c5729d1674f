/*
 * Exposes RealmIdentityDetails.culturalSignificance as an untyped property, passing its name and
 * JVM getter signature to the supertype.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import kotlin.jvm.internal.q_2

internal object CulturalSignificanceField : q_2(
    RealmIdentityDetails::class.java,
    "culturalSignificance",
    "getCulturalSignificance()Ljava/lang/String;"
) {
    /**
     * Throws if the receiver is not a RealmIdentityDetails.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmIdentityDetails).culturalSignificance
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmIdentityDetails).culturalSignificance = value as String?
    }
}
