/*
 * Reads and writes a record's name through getRecordName and setRecordName rather than a plain
 * field, while presenting itself as the realmRecordName property.
 */
package com.soltara.plantidentify.kindwise.insectModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accesses a property in a Realm class.
 */
internal object RealmInsectSearchRecordRealmRecordNameField : MutablePropertyReference1Impl(
    RealmInsectSearchRecord::class.java,
    "realmRecordName",
    "getRealmRecordName()Ljava/lang/String;",
    0
) {
    /**
     * The getter always calls getRecordName with false.
     */
    public override fun get(record: Any?): Any? = (record as RealmInsectSearchRecord).getRecordName(false)
    override fun set(record: Any?, value: Any?) { (record as RealmInsectSearchRecord).setRecordName(value as String) }
}
