/*
 * Stores one plant search result in Realm and exposes it through the accessors that
 * RealmPlanifyResult declares. Nullable fields and taxonomy ranks become empty strings when
 * absent, and the image accessors choose between the images list and the single image.
 */
package com.soltara.plantidentify.kindwise.searchModel

import com.soltara.plantidentify.kindwise.RealmDescription
import com.soltara.plantidentify.kindwise.RealmImage
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.RealmTaxonomy
import com.soltara.plantidentify.kindwise.identifyModel.RealmWatering
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Every field has a default, either null or an empty RealmList, except language, which starts as
 * "en".
 */
open class RealmPlantSearchDetails(
    var name: String? = null,
    var commonNames: RealmList<String> = realmListOf(),
    var taxonomy: RealmTaxonomy? = null,
    var url: String? = null,
    var gbifId: Int? = null,
    var inaturalistId: Int? = null,
    var rank: String? = null,
    var description: RealmDescription? = null,
    var synonyms: RealmList<String> = realmListOf(),
    var image: RealmImage? = null,
    var images: RealmList<RealmImage> = realmListOf(),
    var edibleParts: RealmList<String> = realmListOf(),
    var watering: RealmWatering? = null,
    var language: String? = "en",
    var entityId: String? = null,
    var bestWatering: String? = null,
    var bestLightCondition: String? = null,
    var bestSoilType: String? = null,
    var commonUses: String? = null,
    var culturalSignificance: String? = null,
    var toxicity: String? = null,
    var nameAuthority: String? = null
) : RealmPlanifyResult(), RealmObject {

    // No-arg constructor used by Realm to create instances
    constructor() : this(null)

    override val realmCommonNames: RealmList<String>
        get() = commonNames ?: realmListOf(
            *arrayOf<String>()
        )
    /**
     * The setter discards the assigned path, so the avatar always mirrors image?.value whatever
     * callers set.
     */
    override var resultAvatar: String?
        get() = image?.value
        set(path) {}

    // Prefers the first image of the list and falls back to the single image.
    override val wallImageUrl: String?
        get() {
            // A non-empty list whose first image has a null value yields null here, without
            // falling back to the single image.
            return if (images.isNotEmpty()) {
                images.firstOrNull()?.value
            } else {
                image?.value
            }
        }
    /**
     * A missing name reads as "" rather than null, so callers get a non-null String.
     */
    override val realmName: String
        get() = name ?: ""
    /**
     * Each taxonomy getter gives "" when taxonomy is null or the rank is null; for example, a
     * taxonomy with only family set gives realmGenus "".
     */
    override val realmKingdom: String
        get() = taxonomy?.kingdom ?: ""
    override val realmPhylum: String
        get() = taxonomy?.phylum ?: ""
    override val realmTaxClass: String
        get() = taxonomy?.taxClass ?: ""
    override val realmOrder: String
        get() = taxonomy?.order ?: ""
    override val realmFamily: String
        get() = taxonomy?.family ?: ""
    override val realmGenus: String
        get() = taxonomy?.genus ?: ""

}
