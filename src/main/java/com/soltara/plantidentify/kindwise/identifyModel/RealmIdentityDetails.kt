/*
 * Holds one identified taxon's details as a Realm object: common names, synonyms, taxonomy,
 * external ids, rank, description, image, edible parts, and care, use and toxicity notes. The
 * empty primary constructor gives empty lists and null references. The secondary constructor calls
 * it and then overwrites every field from its arguments, so any field not named in a call takes
 * that parameter's default rather than the property initializer.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import com.soltara.plantidentify.kindwise.RealmDescription
import com.soltara.plantidentify.kindwise.RealmImage
import com.soltara.plantidentify.kindwise.RealmTaxonomy

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Realm creates instances through this empty primary constructor, so every property needs an
 * initializer.
 */
class RealmIdentityDetails() : RealmObject {
    /**
     * The list properties start as empty lists rather than null, so callers can add to them
     * without a null check.
     */
    var commonNames: RealmList<String> = realmListOf()
    var taxonomy: RealmTaxonomy? = null
    var url: String? = null
    var gbifId: Int? = null
    var inaturalistId: Int? = null
    var rank: String? = null
    var description: RealmDescription? = null
    var synonyms: RealmList<String> = realmListOf()
    var image: RealmImage? = null
    var edibleParts: RealmList<String> = realmListOf()
    var watering: RealmWatering? = null
    var bestWatering: String? = null
    var bestLightCondition: String? = null
    var bestSoilType: String? = null
    var commonUses: String? = null
    var culturalSignificance: String? = null
    var toxicity: String? = null
    // Only the no-argument constructor starts with English; the full constructor defaults to null.
    var language: String? = "en"
    var nameAuthority: String? = null
    var entityId: String? = null

    /**
     * Example: RealmIdentityDetails(url = "x") gives empty lists, url "x" and null for every other
     * nullable field.
     */
    constructor(
       commonNames: RealmList<String> = realmListOf(),
       taxonomy: RealmTaxonomy? = null,
       url: String? = null,
       gbifId: Int? = null,
       inaturalistId: Int? = null,
       rank: String? = null,
       description: RealmDescription? = null,
       synonyms: RealmList<String> = realmListOf(),
       image: RealmImage? = null,
       edibleParts: RealmList<String> = realmListOf(),
       watering: RealmWatering? = null,
       bestWatering: String? = null,
       bestLightCondition: String? = null,
       bestSoilType: String? = null,
       commonUses: String? = null,
       culturalSignificance: String? = null,
       toxicity: String? = null,
       language: String? = null,
       nameAuthority: String? = null,
       entityId: String? = null
    ) : this() {
        // These assignments run after this(), so they replace the values set by the property
        // initializers.
        this.commonNames = commonNames
        this.taxonomy = taxonomy
        this.url = url
        this.gbifId = gbifId
        this.inaturalistId = inaturalistId
        this.rank = rank
        this.description = description
        this.synonyms = synonyms
        this.image = image
        this.edibleParts = edibleParts
        this.watering = watering
        this.bestWatering = bestWatering
        this.bestLightCondition = bestLightCondition
        this.bestSoilType = bestSoilType
        this.commonUses = commonUses
        this.culturalSignificance = culturalSignificance
        this.toxicity = toxicity
        this.language = language
        this.nameAuthority = nameAuthority
        this.entityId = entityId
    }
}
