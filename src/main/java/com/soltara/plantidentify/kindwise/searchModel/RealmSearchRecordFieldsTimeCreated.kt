/*
 * Lets generic code read and write RealmSearchRecord.timeCreated through an untyped property
 * reference.
 */
package com.soltara.plantidentify.kindwise.searchModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object RealmSearchRecordFieldsTimeCreated : MutablePropertyReference1Impl(RealmSearchRecord::class, "timeCreated", "getTimeCreated()J") {
    @Suppress("UNCHECKED_CAST")
    override operator fun get(receiver: Any): Any? {
        return (receiver as RealmSearchRecord).timeCreated
    }

    /**
     * Any Number is accepted and narrowed with toLong, so an Int 5 stores 5L and a Double 1.9
     * stores 1L.
     */
    override operator fun set(receiver: Any, value: Any?) {
        (receiver as RealmSearchRecord).timeCreated = (value as Number).toLong()
    }
}
