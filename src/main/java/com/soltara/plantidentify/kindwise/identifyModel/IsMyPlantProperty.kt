/*
 * Binds the isMyPlant flag of RealmIdentityRecord to untyped get and set calls that cast the
 * receiver.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import kotlin.jvm.internal.q_2

internal object IsMyPlantProperty : q_2(RealmIdentityRecord::class.java, "isMyPlant", "isMyPlant()Z") {
    override fun get(receiver: Any): Any = (receiver as RealmIdentityRecord).isMyPlant
    /**
     * The cast is to a non-null Boolean, so a null or non-Boolean value throws.
     */
    override fun set(receiver: Any, value: Any?) {
      (receiver as RealmIdentityRecord).isMyPlant = value as Boolean
    }
}
