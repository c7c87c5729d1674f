/*
 * Reads and writes name on a RealmMushroomSearchDetails passed as Any?; the last constructor
 * argument is the getter's JVM signature.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.q_2

internal object NameField : q_2(RealmMushroomSearchDetails::class.java, "name", "getName()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmMushroomSearchDetails).name
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomSearchDetails).name = value as String
    }
}
