/*
 * Lets generic code read and write RealmSearchRecord.realmRecordName through an untyped property
 * reference.
 */
package com.soltara.plantidentify.kindwise.searchModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object RealmSearchRecordFieldsRealmRecordName : MutablePropertyReference1Impl(RealmSearchRecord::class, "realmRecordName", "getRealmRecordName()Ljava/lang/String;") {
    @Suppress("UNCHECKED_CAST")
    override operator fun get(receiver: Any): Any? {
        return (receiver as RealmSearchRecord).realmRecordName
    }

    /**
     * Null or a non-String value fails the cast and throws, so the name cannot be set to null
     * here.
     */
    override operator fun set(receiver: Any, value: Any?) {
        (receiver as RealmSearchRecord).realmRecordName = value as String
    }
}
