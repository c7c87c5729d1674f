/*
 * Exposes RealmIdentityDetails.entityId as an untyped property, described by its name and getter
 * signature.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import kotlin.jvm.internal.q_2

internal object EntityIdField : q_2(
    RealmIdentityDetails::class.java,
    "entityId",
    "getEntityId()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmIdentityDetails).entityId
    }

    /**
     * Accepts a String or null, and the cast rejects anything else.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmIdentityDetails).entityId = value as String?
    }
}
