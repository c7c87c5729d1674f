/*
 * Reads and writes taxonomy on a RealmMushroomSearchDetails passed as Any?, named by property and
 * JVM getter signature.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import com.soltara.plantidentify.kindwise.RealmTaxonomy

import kotlin.jvm.internal.q_2

internal object TaxonomyField : q_2(
    RealmMushroomSearchDetails::class.java,
    "taxonomy",
    "getTaxonomy()Lcom/soltara/plantidentify/kindwise/RealmTaxonomy;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmMushroomSearchDetails).taxonomy
    }

    /**
     * A null value throws, because the cast is to non-null RealmTaxonomy.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomSearchDetails).taxonomy = value as RealmTaxonomy
    }
}
