/*
 * Represents one disease suggestion with its id, name, probability, optional similar images and
 * optional details. It converts itself into a RealmPlantDisease and delegates the nested
 * conversions to SimilarImages and Details.
 */
package com.soltara.plantidentify.kindwise.healthModel

import com.soltara.plantidentify.kindwise.RealmSimilarImages
import com.soltara.plantidentify.kindwise.SimilarImages
import com.soltara.plantidentify.kindwise.ToRealmImp
import com.soltara.plantidentify.kindwise.toRealmList
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf

data class PlantDisease(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("probability") val probability: Double,
    @SerializedName("similar_images") val similarImages: List<SimilarImages>? = null,
    @SerializedName("details") val details: Details?,
) : ToRealmImp<RealmPlantDisease> {
    override fun toRealmObject(): RealmPlantDisease {
        // The fourth argument is passed as null, so that field is never filled from this model.
        // Missing similarImages become an empty typed Realm list, while missing details stay null.
        return RealmPlantDisease(
            id,
            name,
            probability,
            null,
            similarImages?.map { it.toRealmObject() }?.toRealmList() ?: realmListOf<RealmSimilarImages>(),
            details?.toRealmObject(),
        )
    }
}
