/*
 * Gets and sets the RealmDescription held in description on a RealmInsectIdentityDetails.
 */
package com.soltara.plantidentify.kindwise.insectModel

import com.soltara.plantidentify.kindwise.RealmDescription

import kotlin.jvm.internal.q_2

private object RealmInsectIdentityDetailsDescription : q_2(RealmInsectIdentityDetails::class.java, "description", "getDescription()Lcom/soltara/plantidentify/kindwise/RealmDescription;") {
    override fun get(receiver: Any): Any? {
        return (receiver as RealmInsectIdentityDetails).description
    }

    /**
     * The cast is to RealmDescription?, so null is accepted and stored, unlike the entityId or url
     * setters.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmInsectIdentityDetails).description = value as RealmDescription?
    }
}
