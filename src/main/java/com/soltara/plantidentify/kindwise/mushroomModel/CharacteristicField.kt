/*
 * Gets and sets the characteristic property of a RealmMushroomSearchDetails received as Any?,
 * identified by name and JVM getter signature.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.q_2

internal object CharacteristicField : q_2(
    RealmMushroomSearchDetails::class.java,
    "characteristic",
    "getCharacteristic()Lcom/soltara/plantidentify/kindwise/mushroomModel/RealmCharacteristic;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmMushroomSearchDetails).characteristic
    }

    /**
     * Passing null throws, since the cast is to non-null RealmCharacteristic.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomSearchDetails).characteristic = value as RealmCharacteristic
    }
}
