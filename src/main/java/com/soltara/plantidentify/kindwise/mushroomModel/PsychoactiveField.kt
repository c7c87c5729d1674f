/*
 * Reads and writes psychoactive on a RealmMushroomSearchDetails passed as Any?; get boxes the
 * Boolean, which matches the Z in the signature.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.q_2

internal object PsychoactiveField : q_2(RealmMushroomSearchDetails::class.java, "psychoactive", "getPsychoactive()Z") {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmMushroomSearchDetails).psychoactive
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomSearchDetails).psychoactive = value as Boolean
    }
}
