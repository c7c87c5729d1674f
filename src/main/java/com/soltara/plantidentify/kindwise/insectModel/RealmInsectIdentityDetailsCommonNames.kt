/*
 * Gets and sets the commonNames list of a RealmInsectIdentityDetails, given the owning class,
 * property name and JVM getter signature.
 */
package com.soltara.plantidentify.kindwise.insectModel

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.q_2

private object RealmInsectIdentityDetailsCommonNames : q_2(RealmInsectIdentityDetails::class.java, "commonNames", "getCommonNames()Lio/realm/kotlin/types/RealmList;") {
    override fun get(receiver: Any): Any? {
        return (receiver as RealmInsectIdentityDetails).commonNames
    }

    /**
     * Only the RealmList type is checked at runtime, since the String element type is erased; a
     * null value fails the cast.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmInsectIdentityDetails).commonNames = value as RealmList<String>
    }
}
