/*
 * Holds one mushroom knowledge-base record as Gson reads it from the JSON keys named in
 * SerializedName, and turns it into a RealmMushroomSearchDetails for storage. The conversion calls
 * each nested model's own toRealmObject and swaps nulls in string and list fields for empty
 * values, so those stored fields are never null.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import com.soltara.plantidentify.PlantResponse
import com.soltara.plantidentify.kindwise.Description
import com.soltara.plantidentify.kindwise.Image
import com.soltara.plantidentify.kindwise.Taxonomy
import com.soltara.plantidentify.kindwise.ToRealmImp
import com.soltara.plantidentify.kindwise.toRealmList
import com.google.gson.annotations.SerializedName

import io.realm.kotlin.ext.realmListOf

/**
 * url, language and entityId have non-null types and no defaults, unlike the other fields.
 */
data class MushroomSearchDetails(
    @SerializedName("name") val name: String? = null,
    @SerializedName("common_names") val commonNames: List<String>? = null,
    @SerializedName("taxonomy") val taxonomy: Taxonomy?,
    @SerializedName("url") val url: String,
    @SerializedName("description") val description: Description?,
    @SerializedName("image") val image: Image?,
    @SerializedName("images") val images: List<Image>? = null,
    @SerializedName("edibility") val edibility:String ?= null,
    @SerializedName("psychoactive") val psychoactive:Boolean = false,
    @SerializedName("characteristic") val characteristic:Characteristic? = null,
    @SerializedName("language") val language:String,
    @SerializedName("entity_id") val entityId:String
) : PlantResponse(),ToRealmImp<RealmMushroomSearchDetails> {
    override fun toRealmObject(): RealmMushroomSearchDetails {
        return RealmMushroomSearchDetails(
            name  = name ?: "",
            commonNames =  commonNames?.map { it }?.toRealmList() ?: realmListOf(),
            taxonomy    = taxonomy?.toRealmObject(),
            url         = url,
            description = description?.toRealmObject(),
            image       = image?.toRealmObject(),
            images      = images?.map { it.toRealmObject() }?.toRealmList() ?: realmListOf(),
            edibility   = edibility ?: "",
            characteristic = characteristic?.toRealmObject(),
            psychoactive   = psychoactive ,
            language    = language,
            entityId        = entityId
        )
    }
}
