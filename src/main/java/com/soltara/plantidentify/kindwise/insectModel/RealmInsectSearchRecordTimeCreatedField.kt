/*
 * Gives generic read and write access to the timeCreated Long of a RealmInsectSearchRecord through
 * one property-reference object.
 */
package com.soltara.plantidentify.kindwise.insectModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accesses a property in a Realm class.
 */
internal object RealmInsectSearchRecordTimeCreatedField : MutablePropertyReference1Impl(
    RealmInsectSearchRecord::class.java,
    "timeCreated",
    "getTimeCreated()J",
    0
) {
    public override fun get(record: Any?): Any? = (record as RealmInsectSearchRecord).timeCreated
    /**
     * Any Number is accepted and narrowed with toLong, so an Int 5 stores 5L and a Double 2.9
     * stores 2.
     */
    override fun set(record: Any?, value: Any?) { (record as RealmInsectSearchRecord).timeCreated = (value as Number).toLong() }
}
