/*
 * Exposes the reminders list of a record as a mutable property reference, so generic code can get
 * or replace the whole RealmList.
 */
package com.soltara.plantidentify.kindwise.insectModel

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for RealmInsectIdentityRecord.listReminders
internal object ListRemindersProperty : MutablePropertyReference1Impl(RealmInsectIdentityRecord::class.java, "listReminders", "getListReminders()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectIdentityRecord).listReminders

    /**
     * Because of erasure, only the RealmList type is checked here, not its element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectIdentityRecord).listReminders = value as RealmList<realmInsectCareDetailRecord>
    }
}
