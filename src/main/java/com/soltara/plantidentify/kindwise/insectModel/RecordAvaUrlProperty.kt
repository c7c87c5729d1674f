/*
 * Lets generic code read and assign a record's recordAvaUrl string through a Kotlin mutable
 * property reference.
 */
package com.soltara.plantidentify.kindwise.insectModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for RealmInsectIdentityRecord.recordAvaUrl
internal object RecordAvaUrlProperty : MutablePropertyReference1Impl(RealmInsectIdentityRecord::class.java, "recordAvaUrl", "getRecordAvaUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectIdentityRecord).recordAvaUrl

    /**
     * The value must be a non-null String, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectIdentityRecord).recordAvaUrl = value as String
    }
}
