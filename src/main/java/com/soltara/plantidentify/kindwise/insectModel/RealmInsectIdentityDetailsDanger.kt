/*
 * Gets and sets the danger list of a RealmInsectIdentityDetails by casting the receiver, so any
 * other receiver type throws ClassCastException.
 */
package com.soltara.plantidentify.kindwise.insectModel

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.q_2

private object RealmInsectIdentityDetailsDanger : q_2(RealmInsectIdentityDetails::class.java, "danger", "getDanger()Lio/realm/kotlin/types/RealmList;") {
    override fun get(receiver: Any): Any? {
        return (receiver as RealmInsectIdentityDetails).danger
    }

    /**
     * The element type is erased, so only RealmList itself is checked.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmInsectIdentityDetails).danger = value as RealmList<String>
    }
}
