/*
 * Lets generic code read or write the detail property of a RealmInsectSearchRecord through one
 * shared property-reference object, given only the record.
 */
package com.soltara.plantidentify.kindwise.insectModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accesses a property in a Realm class.
 */
internal object RealmInsectSearchRecordDetailField : MutablePropertyReference1Impl(
    RealmInsectSearchRecord::class.java,
    "detail",
    "getDetail()Lcom/soltara/plantidentify/kindwise/insectModel/RealmInsectSearchDetails;",
    0
) {
    public override fun get(record: Any?): Any? = (record as RealmInsectSearchRecord).detail
    /**
     * The value may be null or a RealmInsectSearchDetails; any other type makes the cast throw.
     */
    override fun set(record: Any?, value: Any?) { (record as RealmInsectSearchRecord).detail = value as RealmInsectSearchDetails? }
}
