/*
 * Gets and sets the role list of strings on a RealmInsectIdentityDetails.
 */
package com.soltara.plantidentify.kindwise.insectModel

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.q_2

private object RealmInsectIdentityDetailsRole : q_2(RealmInsectIdentityDetails::class.java, "role", "getRole()Lio/realm/kotlin/types/RealmList;") {
    override fun get(receiver: Any): Any? {
        return (receiver as RealmInsectIdentityDetails).role
    }

    /**
     * Only the RealmList type is checked at runtime, because the String elements are erased.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmInsectIdentityDetails).role = value as RealmList<String>
    }
}
