/*
 * Mushroom detail record that Gson maps from the API's JSON and that converts into a
 * RealmMushroomIdentityDetails. Nested taxonomy, description, images and characteristic each
 * supply their own toRealmObject, so the conversion recurses through the ToRealmImp contract.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import com.soltara.plantidentify.kindwise.Description
import com.soltara.plantidentify.kindwise.Image
import com.soltara.plantidentify.kindwise.Taxonomy
import com.soltara.plantidentify.kindwise.ToRealmImp
import com.soltara.plantidentify.kindwise.toRealmList
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf

/**
 * The url, language and entityId fields are declared non-null and have no default.
 */
data class Details (
	@SerializedName("common_names") val commonNames : List<String>? = null,
	@SerializedName("taxonomy") val taxonomy : Taxonomy?,
	@SerializedName("url") val url : String,
	@SerializedName("description") val description : Description?,
	@SerializedName("image") val image : Image?,
	@SerializedName("images") val images : List<Image>? = null,
	@SerializedName("edibility") val edibility : String? = null,
	@SerializedName("psychoactive") val psychoactive : Boolean = false,
	@SerializedName("characteristic") val characteristic : Characteristic?= null,
	@SerializedName("language") val language : String,
	@SerializedName("entity_id") val entityId : String
):ToRealmImp<RealmMushroomIdentityDetails>{
	/**
	 * A missing list becomes an empty Realm list rather than null, so a null images gives
	 * realmListOf(). Missing nested objects stay null, and a null edibility becomes "". The
	 * arguments are positional and must follow the constructor's order.
	 */
	override fun toRealmObject(): RealmMushroomIdentityDetails {
		return RealmMushroomIdentityDetails(
			commonNames?.map { it }?.toRealmList()?: realmListOf(),
			taxonomy?.toRealmObject(),
			url,
			description?.toRealmObject(),
			image?.toRealmObject(),
			images?.map { it->it.toRealmObject() }?.toRealmList()?: realmListOf(),
			edibility.orEmpty(),
			psychoactive,
			characteristic?.toRealmObject(),
			language,
			entityId
		)
	}
}
