/*
 * Gives generic read and write access to the saveHistory flag of a RealmInsectSearchRecord through
 * one property-reference object.
 */
package com.soltara.plantidentify.kindwise.insectModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accesses a property in a Realm class.
 */
internal object RealmInsectSearchRecordSaveHistoryField : MutablePropertyReference1Impl(
    RealmInsectSearchRecord::class.java,
    "saveHistory",
    "getSaveHistory()Z",
    0
) {
    public override fun get(record: Any?): Any? = (record as RealmInsectSearchRecord).saveHistory
    /**
     * The getter returns a boxed Boolean, and the setter accepts only a non-null Boolean.
     */
    override fun set(record: Any?, value: Any?) { (record as RealmInsectSearchRecord).saveHistory = value as Boolean }
}
