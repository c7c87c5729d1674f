/*
 * Lets generic code read and write RealmSearchRecord.recordAvaUrl through an untyped property
 * reference.
 */
package com.soltara.plantidentify.kindwise.searchModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object RealmSearchRecordFieldsRecordAvaUrl : MutablePropertyReference1Impl(RealmSearchRecord::class, "recordAvaUrl", "getRecordAvaUrl()Ljava/lang/String;") {
    @Suppress("UNCHECKED_CAST")
    override operator fun get(receiver: Any): Any? {
        return (receiver as RealmSearchRecord).recordAvaUrl
    }

    /**
     * Null or any non-String value fails the cast and throws before the field changes.
     */
    override operator fun set(receiver: Any, value: Any?) {
        (receiver as RealmSearchRecord).recordAvaUrl = value as String
    }
}
