/*
 * Binds the saveHistory flag of RealmIdentityRecord to untyped get and set calls that cast the
 * receiver.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import kotlin.jvm.internal.q_2

internal object SaveHistoryProperty : q_2(RealmIdentityRecord::class.java, "saveHistory", "getSaveHistory()Z") {
    override fun get(receiver: Any): Any = (receiver as RealmIdentityRecord).saveHistory
    override fun set(receiver: Any, value: Any?) {
      (receiver as RealmIdentityRecord).saveHistory = value as Boolean
    }
}
