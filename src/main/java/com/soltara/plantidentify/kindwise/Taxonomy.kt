/*
 * Carries a plant's taxonomic ranks from JSON and copies them field by field into a RealmTaxonomy.
 */
package com.soltara.plantidentify.kindwise

import com.google.gson.annotations.SerializedName

/**
 * taxClass is used because class is a Kotlin keyword; SerializedName maps it back to the JSON key.
 */
data class Taxonomy(
    @SerializedName("class")
    val taxClass: String,
    @SerializedName("genus")
    val genus: String,
    @SerializedName("order")
    val order: String,
    @SerializedName("family")
    val family: String,
    @SerializedName("phylum")
    val phylum: String,
    @SerializedName("kingdom")
    val kingdom: String
) : ToRealmImp<RealmTaxonomy> {
    override fun toRealmObject(): RealmTaxonomy {
        return RealmTaxonomy(
            taxClass = taxClass,
            genus = genus,
            order = order,
            family = family,
            phylum = phylum,
            kingdom = kingdom
        )
    }
}
