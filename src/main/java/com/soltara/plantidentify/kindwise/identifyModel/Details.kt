/*
 * Holds one identification result's detail record as Gson maps it from snake_case JSON keys, and
 * turns it into a RealmIdentityDetails for storage. The conversion passes plain values straight
 * through, turns the list fields into Realm lists, and hands each nested object (taxonomy,
 * description, image, watering) to its own toRealmObject.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import com.soltara.plantidentify.kindwise.Description
import com.soltara.plantidentify.kindwise.Image
import com.soltara.plantidentify.kindwise.Taxonomy
import com.soltara.plantidentify.kindwise.ToRealmImp
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList

data class Details(
	@SerializedName("common_names") val commonNames: List<String>? = null,
	@SerializedName("taxonomy") val taxonomy: Taxonomy?,
	@SerializedName("url") val url: String,
	@SerializedName("gbif_id") val gbifId: Int,
	@SerializedName("inaturalist_id") val inaturalistId: Int,
	@SerializedName("rank") val rank: String,
	@SerializedName("description") val description: Description?,
	@SerializedName("synonyms") val synonyms: List<String>? = null,
	@SerializedName("image") val image: Image?,
	@SerializedName("edible_parts") val edibleParts: List<String>?,
	@SerializedName("watering") val watering: Watering?,
	@SerializedName("best_watering") val bestWatering: String,
	@SerializedName("best_light_condition") val bestLightCondition: String,
	@SerializedName("best_soil_type") val bestSoilType: String,
	@SerializedName("common_uses") val commonUses: String,
	@SerializedName("cultural_significance") val culturalSignificance: String,
	@SerializedName("toxicity") val toxicity: String,
	@SerializedName("language") val language: String,
	@SerializedName("name_authority") val nameAuthority: String,
	@SerializedName("entity_id") val entityId: String
) : ToRealmImp<RealmIdentityDetails> {
	/**
	 * A null list becomes an empty Realm list, so the stored record never holds a null list, while
	 * a null nested object stays null; for example, edibleParts = null gives realmListOf().
	 */
	override fun toRealmObject(): RealmIdentityDetails {
		// The arguments are positional, so their order must match the RealmIdentityDetails
		// constructor's parameters. A change of order on either side can quietly swap values of
		// the same type, such as bestWatering and bestLightCondition.
		return RealmIdentityDetails(
			commonNames?.toRealmList() ?: realmListOf(),
			taxonomy?.toRealmObject(),
			url,
			gbifId,
			inaturalistId,
			rank,
			description?.toRealmObject(),
			synonyms?.toRealmList() ?: realmListOf(),
			image?.toRealmObject(),
			edibleParts?.toRealmList() ?: realmListOf(),
			watering?.toRealmObject(),
			bestWatering,
			bestLightCondition,
			bestSoilType,
			commonUses,
			culturalSignificance,
			toxicity,
			language,
			nameAuthority,
			entityId
		)
	}
}
