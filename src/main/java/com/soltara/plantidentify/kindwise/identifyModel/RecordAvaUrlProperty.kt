/*
 * Binds the recordAvaUrl string of RealmIdentityRecord to untyped get and set calls that cast the
 * receiver.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import kotlin.jvm.internal.q_2

internal object RecordAvaUrlProperty : q_2(RealmIdentityRecord::class.java, "recordAvaUrl", "getRecordAvaUrl()Ljava/lang/String;") {
    override fun get(receiver: Any): Any = (receiver as RealmIdentityRecord).recordAvaUrl
    override fun set(receiver: Any, value: Any?) {
      (receiver as RealmIdentityRecord).recordAvaUrl = value as String
    }
}
