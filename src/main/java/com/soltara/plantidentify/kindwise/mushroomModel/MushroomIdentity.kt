/*
 * Models one suggested mushroom from an identification, with its match probability, similar images
 * and details, and maps it onto RealmMushroomIdentity so it can be kept in Realm; IdentityRecord
 * calls this for every suggestion it holds.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import com.soltara.plantidentify.kindwise.SimilarImages
import com.soltara.plantidentify.kindwise.ToRealmImp
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList

data class MushroomIdentity(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("probability") val probability: Double,
    @SerializedName("similar_images") val similarImages: List<SimilarImages>? = null,
    @SerializedName("details") val details: Details
) : ToRealmImp<RealmMushroomIdentity> {
    /**
     * The API's id is stored as id. A missing similar_images list becomes an empty
     * RealmList, but details is always converted.
     */
    override fun toRealmObject(): RealmMushroomIdentity {
        // Nested values are converted by their own toRealmObject calls, while the scalar fields
        // are copied as they are.
        return RealmMushroomIdentity(
            id = id,
            name = name,
            probability = probability,
            similarImages = (similarImages?.map { it.toRealmObject() }?.toRealmList() ?: realmListOf()),
            details = details.toRealmObject()
        )
    }
}
