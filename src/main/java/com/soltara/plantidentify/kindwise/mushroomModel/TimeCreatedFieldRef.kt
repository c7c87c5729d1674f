/*
 * Mutable property reference for the Long timeCreated property on RealmMushroomIdentityRecord.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TimeCreatedFieldRef : MutablePropertyReference1Impl(
    RealmMushroomIdentityRecord::class,
    "timeCreated",
    "getTimeCreated()J"
) {
    override operator fun get(receiver: Any?): Any {
        return (receiver as RealmMushroomIdentityRecord).timeCreated
    }

    /**
     * Accepts any Number and converts it with toLong, so an Int 5 or a Double 5.9 both store 5L,
     * while null throws.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomIdentityRecord).timeCreated = (value as Number).toLong()
    }
}
