/*
 * Exposes RealmInsectSearchDetails.taxonomy as a singleton read-write property reference. The
 * getter signature given to the base names RealmTaxonomy as the return type.
 */
package com.soltara.plantidentify.kindwise.insectModel

import com.soltara.plantidentify.kindwise.RealmTaxonomy

import kotlin.jvm.internal.q_2

/**
 * Mutable property reference for [RealmInsectSearchDetails.taxonomy].
 */
internal object RealmInsectSearchDetailsTaxonomyProperty :
    q_2(
        RealmInsectSearchDetails::class.java,
        "taxonomy",
        "getTaxonomy()Lcom/soltara/plantidentify/kindwise/RealmTaxonomy;"
    ) {
    override fun get(receiver: Any?): Any? = (receiver as RealmInsectSearchDetails).taxonomy

    /**
     * Because the cast is nullable, null clears the taxonomy, while a value of any other type
     * throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmInsectSearchDetails).taxonomy = value as RealmTaxonomy?
    }
}
