/*
 * Reads and writes a record's saveHistory flag for callers that work through a Kotlin property
 * reference rather than the property itself.
 */
package com.soltara.plantidentify.kindwise.insectModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for RealmInsectIdentityRecord.saveHistory
internal object SaveHistoryProperty : MutablePropertyReference1Impl(RealmInsectIdentityRecord::class.java, "saveHistory", "getSaveHistory()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectIdentityRecord).saveHistory

    /**
     * Null or non-Boolean values fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectIdentityRecord).saveHistory = value as Boolean
    }
}
