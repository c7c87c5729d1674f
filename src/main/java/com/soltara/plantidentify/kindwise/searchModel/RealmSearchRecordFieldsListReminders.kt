/*
 * Lets generic code read and write RealmSearchRecord.listReminders through an untyped property
 * reference.
 */
package com.soltara.plantidentify.kindwise.searchModel

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object RealmSearchRecordFieldsListReminders : MutablePropertyReference1Impl(RealmSearchRecord::class, "listReminders", "getListReminders()Lio/realm/kotlin/types/RealmList;") {
    @Suppress("UNCHECKED_CAST")
    override operator fun get(receiver: Any): Any? {
        return (receiver as RealmSearchRecord).listReminders
    }

    /**
     * Only RealmList is checked at runtime; the element type is erased, so a list of other
     * elements is not rejected here.
     */
    override operator fun set(receiver: Any, value: Any?) {
        (receiver as RealmSearchRecord).listReminders = value as RealmList<RealmReminderEntity>
    }
}
