/*
 * Lets generic code read and write RealmSearchRecord.saveHistory through an untyped property
 * reference.
 */
package com.soltara.plantidentify.kindwise.searchModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object RealmSearchRecordFieldsSaveHistory : MutablePropertyReference1Impl(RealmSearchRecord::class, "saveHistory", "getSaveHistory()Z") {
    @Suppress("UNCHECKED_CAST")
    override operator fun get(receiver: Any): Any? {
        return (receiver as RealmSearchRecord).saveHistory
    }

    /**
     * Null or a non-Boolean value fails the cast and throws before the field changes.
     */
    override operator fun set(receiver: Any, value: Any?) {
        (receiver as RealmSearchRecord).saveHistory = value as Boolean
    }
}
