/*
 * Gives untyped get and set access to the nested RealmTaxonomy of a RealmIdentityDetails, passing
 * its name and JVM getter signature.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import com.soltara.plantidentify.kindwise.RealmTaxonomy
import kotlin.jvm.internal.q_2

internal object TaxonomyField : q_2(
    RealmIdentityDetails::class.java,
    "taxonomy",
    "getTaxonomy()Lcom/soltara/plantidentify/kindwise/RealmTaxonomy;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmIdentityDetails).taxonomy
    }

    /**
     * The value must be a RealmTaxonomy or null, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmIdentityDetails).taxonomy = value as RealmTaxonomy?
    }
}
