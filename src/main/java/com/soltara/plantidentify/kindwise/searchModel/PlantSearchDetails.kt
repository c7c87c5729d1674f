/*
 * Holds one plant search result whose fields are filled from the JSON keys named in the Gson
 * annotations, and turns it into a RealmPlantSearchDetails for Realm storage. Nested objects are
 * converted through their own toRealmObject, string lists become Realm lists, and scalar fields
 * are copied as they are. Missing nested objects stay null, while missing lists become empty Realm
 * lists.
 */
package com.soltara.plantidentify.kindwise.searchModel

import com.soltara.plantidentify.PlantResponse
import com.soltara.plantidentify.kindwise.Description
import com.soltara.plantidentify.kindwise.Image
import com.soltara.plantidentify.kindwise.Taxonomy
import com.soltara.plantidentify.kindwise.ToRealmImp
import com.soltara.plantidentify.kindwise.identifyModel.Watering
import com.soltara.plantidentify.kindwise.toRealmList
import com.google.gson.annotations.SerializedName

import io.realm.kotlin.ext.realmListOf

/**
 * Only name, commonNames and synonyms have defaults, so building this directly in Kotlin needs
 * every other field given.
 */
data class PlantSearchDetails(
    @SerializedName("name") val name: String? = null,
    @SerializedName("common_names") val commonNames: List<String>? = null,

    @SerializedName("taxonomy") val taxonomy: Taxonomy?,
    @SerializedName("url") val url: String,
    @SerializedName("gbif_id") val gbifId: Int,

    @SerializedName("inaturalist_id") val inaturalistId: Int,

    @SerializedName("rank") val rank: String,
    @SerializedName("description") val description: Description?,
    @SerializedName("synonyms") val synonyms: List<String>? = null,

    @SerializedName("image") val image: Image?,
    @SerializedName("images") val images: List<Image>?,

    @SerializedName("edible_parts") val edibleParts: List<String>?,
    @SerializedName("toxicity") val toxicity: String,
    @SerializedName("watering") val watering: Watering?,
    @SerializedName("best_watering") val bestWatering: String,
    @SerializedName("best_light_condition") val bestLightCondition: String,
    @SerializedName("best_soil_type") val bestSoilType: String,
    @SerializedName("common_uses") val commonUses: String,
    @SerializedName("cultural_significance") val culturalSignificance: String,
    @SerializedName("language") val language: String,
    @SerializedName("name_authority") val nameAuthority: String,

    @SerializedName("entity_id") val entityId: String
): PlantResponse(), ToRealmImp<RealmPlantSearchDetails> {
    /**
     * Builds and returns a new Realm object on each call and does not write it to any realm
     * itself.
     */
    override fun toRealmObject(): RealmPlantSearchDetails {

        // A null taxonomy stays null instead of becoming an empty object.
        val realmTaxonomy = taxonomy?.toRealmObject()

        val realmDescription = description?.toRealmObject()

        // The null check falls back to an empty list, so synonyms = null gives an empty Realm list
        // and ["a", "b"] gives two entries.
        val realmSynonyms = synonyms?.map { it }?.toRealmList() ?: realmListOf()

        val realmImage = image?.toRealmObject()

        // Each Image is converted one by one, so the stored list holds Realm images, not the Gson
        // objects.
        val realmImages = images?.map { it.toRealmObject() }?.toRealmList() ?: realmListOf()

        val realmEdibleParts = edibleParts?.map { it }?.toRealmList() ?: realmListOf()

        val realmWatering = watering?.toRealmObject()

        // Named arguments make the order here independent of the constructor order; commonNames
        // uses the same empty-list fallback inline.
        return RealmPlantSearchDetails(
            name = name,
            commonNames = commonNames?.toRealmList() ?: realmListOf(),
            taxonomy = realmTaxonomy,
            url = url,
            gbifId = gbifId,
            inaturalistId = inaturalistId,
            rank = rank,
            description = realmDescription,
            synonyms = realmSynonyms,
            image = realmImage,
            images = realmImages,
            edibleParts = realmEdibleParts,
            watering = realmWatering,
            language = language,
            entityId = entityId,
            bestWatering = bestWatering,
            bestLightCondition = bestLightCondition,
            bestSoilType = bestSoilType,
            commonUses = commonUses,
            culturalSignificance = culturalSignificance,
            toxicity = toxicity,
            nameAuthority = nameAuthority
        )
    }
}
