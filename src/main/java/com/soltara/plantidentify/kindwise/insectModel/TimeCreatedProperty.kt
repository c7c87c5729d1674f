/*
 * Exposes a record's timeCreated Long as a mutable property reference for reflective get and set.
 */
package com.soltara.plantidentify.kindwise.insectModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for RealmInsectIdentityRecord.timeCreated
internal object TimeCreatedProperty : MutablePropertyReference1Impl(RealmInsectIdentityRecord::class.java, "timeCreated", "getTimeCreated()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectIdentityRecord).timeCreated

    /**
     * Any Number is accepted and converted; for example, Int 5 becomes 5L and Double 3.9 becomes
     * 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectIdentityRecord).timeCreated = (value as Number).toLong()
    }
}
