/*
 * Exposes the role list of RealmInsectSearchDetails as a singleton read-write property reference,
 * built from the class, property name and getter signature.
 */
package com.soltara.plantidentify.kindwise.insectModel

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.q_2

/**
 * Mutable property reference for [RealmInsectSearchDetails.role].
 */
@Suppress("UNCHECKED_CAST")
internal object RealmInsectSearchDetailsRoleProperty :
    q_2(RealmInsectSearchDetails::class.java, "role", "getRole()Lio/realm/kotlin/types/RealmList;") {
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectSearchDetails).role

    /**
     * The cast verifies only RealmList. The String element type is erased and goes unchecked.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectSearchDetails).role = value as RealmList<String>
    }
}
