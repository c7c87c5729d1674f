/*
 * Maps the realmRecordName property onto the record's getRecordName and setRecordName methods
 * instead of plain property access.
 */
package com.soltara.plantidentify.kindwise.insectModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for RealmInsectIdentityRecord.realmRecordName
internal object RealmRecordNameProperty : MutablePropertyReference1Impl(RealmInsectIdentityRecord::class.java, "realmRecordName", "getRealmRecordName()Ljava/lang/String;", 0) {
    /**
     * The getter always passes false to getRecordName.
     */
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectIdentityRecord).getRecordName(false)

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectIdentityRecord).setRecordName(value as String)
    }
}
