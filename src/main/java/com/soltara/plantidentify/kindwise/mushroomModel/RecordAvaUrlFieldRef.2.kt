/*
 * Reads and writes recordAvaUrl on a RealmMushroomSearchRecord through a singleton that takes
 * untyped arguments.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.q_2

// Mutable property reference to RealmMushroomSearchRecord.recordAvaUrl.
internal object RecordAvaUrlFieldRef : q_2(
    RealmMushroomSearchRecord::class.java,
    "recordAvaUrl",
    "getRecordAvaUrl()Ljava/lang/String;"
) {
    /**
     * Hands back the stored string unchanged.
     */
    override fun get(receiver: Any): Any? = (receiver as RealmMushroomSearchRecord).recordAvaUrl
    /**
     * The non-null String cast makes null or any other type throw.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmMushroomSearchRecord).recordAvaUrl = value as String
    }
}
