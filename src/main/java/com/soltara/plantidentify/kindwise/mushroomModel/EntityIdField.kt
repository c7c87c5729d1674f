/*
 * Reads and writes entityId on a RealmMushroomSearchDetails passed as Any?; get throws
 * ClassCastException for any other receiver type.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.q_2

internal object EntityIdField : q_2(
    RealmMushroomSearchDetails::class.java,
    "entityId",
    "getEntityId()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmMushroomSearchDetails).entityId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomSearchDetails).entityId = value as String
    }
}
