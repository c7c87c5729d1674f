/*
 * Reads and writes the String edibility on a RealmMushroomSearchDetails passed as Any?; set throws
 * for null or non-String values.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.q_2

internal object EdibilityField : q_2(
    RealmMushroomSearchDetails::class.java,
    "edibility",
    "getEdibility()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmMushroomSearchDetails).edibility
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomSearchDetails).edibility = value as String
    }
}
