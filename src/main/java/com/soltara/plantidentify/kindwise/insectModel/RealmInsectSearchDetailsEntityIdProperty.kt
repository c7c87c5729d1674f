/*
 * Exposes RealmInsectSearchDetails.entityId as a singleton read-write property reference, built
 * from the class, property name and getter signature.
 */
package com.soltara.plantidentify.kindwise.insectModel

import kotlin.jvm.internal.q_2

/**
 * Mutable property reference for [RealmInsectSearchDetails.entityId].
 */
internal object RealmInsectSearchDetailsEntityIdProperty :
    q_2(RealmInsectSearchDetails::class.java, "entityId", "getEntityId()Ljava/lang/String;") {
    /**
     * A null receiver, or one of any other type, makes this cast throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectSearchDetails).entityId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectSearchDetails).entityId = value as String
    }
}
