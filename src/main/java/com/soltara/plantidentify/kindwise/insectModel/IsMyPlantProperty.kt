/*
 * Lets reflective callers read and write the isMyPlant Boolean of a record through the Kotlin
 * property-reference interface.
 */
package com.soltara.plantidentify.kindwise.insectModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for RealmInsectIdentityRecord.isMyPlant
internal object IsMyPlantProperty : MutablePropertyReference1Impl(RealmInsectIdentityRecord::class.java, "isMyPlant", "isMyPlant()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectIdentityRecord).isMyPlant

    /**
     * Casting a null or non-Boolean value fails.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectIdentityRecord).isMyPlant = value as Boolean
    }
}
