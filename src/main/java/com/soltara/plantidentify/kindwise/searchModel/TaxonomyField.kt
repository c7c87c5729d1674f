/*
 * Gives reflective access to the taxonomy property of RealmPlantSearchDetails, which holds a
 * nested RealmTaxonomy object, using an untyped receiver.
 */
package com.soltara.plantidentify.kindwise.searchModel

import com.soltara.plantidentify.kindwise.RealmTaxonomy
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.taxonomy
internal object TaxonomyField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "taxonomy",
    "getTaxonomy()Lcom/soltara/plantidentify/kindwise/RealmTaxonomy;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).taxonomy
    /**
     * Null is accepted; a value that is not a RealmTaxonomy throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).taxonomy = value as RealmTaxonomy?
    }
}
