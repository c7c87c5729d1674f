/*
 * Binds the Long timeCreated of RealmIdentityRecord to untyped get and set calls, and set throws
 * on a null or non-Long value.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import kotlin.jvm.internal.q_2

internal object TimeCreatedProperty : q_2(RealmIdentityRecord::class.java, "timeCreated", "getTimeCreated()J") {
    override fun get(receiver: Any): Any = (receiver as RealmIdentityRecord).timeCreated
    override fun set(receiver: Any, value: Any?) {
      (receiver as RealmIdentityRecord).timeCreated = value as Long
    }
}
