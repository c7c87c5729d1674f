/*
 * Gets and sets the entityId string of a RealmInsectIdentityDetails, casting the receiver to that
 * class.
 */
package com.soltara.plantidentify.kindwise.insectModel

import kotlin.jvm.internal.q_2

private object RealmInsectIdentityDetailsEntityId : q_2(RealmInsectIdentityDetails::class.java, "entityId", "getEntityId()Ljava/lang/String;") {
    override fun get(receiver: Any): Any? {
        return (receiver as RealmInsectIdentityDetails).entityId
    }

    /**
     * A null value fails the non-null String cast.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmInsectIdentityDetails).entityId = value as String
    }
}
