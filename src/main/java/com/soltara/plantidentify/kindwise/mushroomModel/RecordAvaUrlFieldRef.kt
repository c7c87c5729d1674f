/*
 * Mutable property reference for recordAvaUrl on RealmMushroomIdentityRecord; get returns the
 * property as is, and set requires a String, so a null or other-typed value throws.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RecordAvaUrlFieldRef : MutablePropertyReference1Impl(
    RealmMushroomIdentityRecord::class,
    "recordAvaUrl",
    "getRecordAvaUrl()Ljava/lang/String;"
) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as RealmMushroomIdentityRecord).recordAvaUrl
    }

    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomIdentityRecord).recordAvaUrl = value as String
    }
}
