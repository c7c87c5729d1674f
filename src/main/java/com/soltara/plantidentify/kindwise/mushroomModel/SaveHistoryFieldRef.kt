/*
 * Mutable property reference for the Boolean saveHistory flag (Z is the JVM boolean); get returns
 * it boxed as Any, and set throws on null or non-Boolean values.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SaveHistoryFieldRef : MutablePropertyReference1Impl(
    RealmMushroomIdentityRecord::class,
    "saveHistory",
    "getSaveHistory()Z"
) {
    override operator fun get(receiver: Any?): Any {
        return (receiver as RealmMushroomIdentityRecord).saveHistory
    }

    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomIdentityRecord).saveHistory = value as Boolean
    }
}
