/*
 * Binds the listReminders list of RealmIdentityRecord to untyped get and set calls, and both of
 * them allow null.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.q_2

internal object ListRemindersProperty : q_2(RealmIdentityRecord::class.java, "listReminders", "getListReminders()Lio/realm/kotlin/types/RealmList;") {
    override fun get(receiver: Any): Any? = (receiver as RealmIdentityRecord).listReminders
    /**
     * At runtime the cast checks only for RealmList, so the element types are not checked here.
     */
    override fun set(receiver: Any, value: Any?) {
      (receiver as RealmIdentityRecord).listReminders = value as RealmList<RealmReminder>?
    }
}
