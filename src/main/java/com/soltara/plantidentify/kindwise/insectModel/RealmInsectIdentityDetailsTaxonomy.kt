/*
 * Gets and sets the RealmTaxonomy held in taxonomy on a RealmInsectIdentityDetails.
 */
package com.soltara.plantidentify.kindwise.insectModel

import com.soltara.plantidentify.kindwise.RealmTaxonomy

import kotlin.jvm.internal.q_2

private object RealmInsectIdentityDetailsTaxonomy : q_2(RealmInsectIdentityDetails::class.java, "taxonomy", "getTaxonomy()Lcom/soltara/plantidentify/kindwise/RealmTaxonomy;") {
    override fun get(receiver: Any): Any? {
        return (receiver as RealmInsectIdentityDetails).taxonomy
    }

    /**
     * The cast is to RealmTaxonomy?, so null is accepted while any other type throws
     * ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmInsectIdentityDetails).taxonomy = value as RealmTaxonomy?
    }
}
