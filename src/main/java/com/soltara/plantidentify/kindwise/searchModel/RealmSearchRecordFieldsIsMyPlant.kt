/*
 * Lets generic code read and write RealmSearchRecord.isMyPlant through an untyped property
 * reference.
 */
package com.soltara.plantidentify.kindwise.searchModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object RealmSearchRecordFieldsIsMyPlant : MutablePropertyReference1Impl(RealmSearchRecord::class, "isMyPlant", "isMyPlant()Z") {
    @Suppress("UNCHECKED_CAST")
    override operator fun get(receiver: Any): Any? {
        return (receiver as RealmSearchRecord).isMyPlant
    }

    /**
     * A null or non-Boolean value makes the cast throw.
     */
    override operator fun set(receiver: Any, value: Any?) {
        (receiver as RealmSearchRecord).isMyPlant = value as Boolean
    }
}
