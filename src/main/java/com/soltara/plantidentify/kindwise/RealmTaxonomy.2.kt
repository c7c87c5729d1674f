package com.soltara.plantidentify.kindwise

import io.realm.kotlin.types.RealmObject

/**
 * Realm-stored taxonomy; each rank is nullable and stays null unless passed.
 */
class RealmTaxonomy(
    taxClass: String? = null,
    genus: String? = null,
    order: String? = null,
    family: String? = null,
    phylum: String? = null,
    kingdom: String? = null
) : RealmObject {

    /**
     * Named taxClass because class is a reserved Kotlin keyword.
     */
    var taxClass: String? = taxClass

    var genus: String? = genus

    var order: String? = order

    var family: String? = family

    var phylum: String? = phylum

    var kingdom: String? = kingdom

    // No-argument constructor used by Realm to create new instances
    constructor() : this("")
}
