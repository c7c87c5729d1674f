/*
 * Gives generic read and write access to the recordAvaUrl string of a RealmInsectSearchRecord
 * through one property-reference object.
 */
package com.soltara.plantidentify.kindwise.insectModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accesses a property in a Realm class.
 */
internal object RealmInsectSearchRecordRecordAvaUrlField : MutablePropertyReference1Impl(
    RealmInsectSearchRecord::class.java,
    "recordAvaUrl",
    "getRecordAvaUrl()Ljava/lang/String;",
    0
) {
    public override fun get(record: Any?): Any? = (record as RealmInsectSearchRecord).recordAvaUrl
    /**
     * Only a non-null String passes the cast; null or any other type throws.
     */
    override fun set(record: Any?, value: Any?) { (record as RealmInsectSearchRecord).recordAvaUrl = value as String }
}
