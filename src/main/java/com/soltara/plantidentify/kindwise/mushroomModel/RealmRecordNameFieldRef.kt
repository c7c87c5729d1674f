/*
 * Property reference named realmRecordName whose accessors go through getRecordName(false) and
 * setRecordName rather than a plain property; set fails if the value is null or not a String.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmRecordNameFieldRef : MutablePropertyReference1Impl(
    RealmMushroomIdentityRecord::class,
    "realmRecordName",
    "getRealmRecordName()Ljava/lang/String;"
) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as RealmMushroomIdentityRecord).getRecordName(false)
    }

    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomIdentityRecord).setRecordName(value as String)
    }
}
