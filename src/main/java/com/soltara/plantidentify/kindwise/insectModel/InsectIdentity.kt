/*
 * Holds one insect identification suggestion parsed from JSON by Gson and turns it into a
 * RealmInsectIdentity for storage. toRealmObject copies the scalar fields, converts each similar
 * image and the details through their own toRealmObject, and collects the images into a realm
 * list.
 */
package com.soltara.plantidentify.kindwise.insectModel

import com.soltara.plantidentify.kindwise.SimilarImages
import com.soltara.plantidentify.kindwise.ToRealmImp
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList

data class InsectIdentity(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("probability")
    val probability: Double,

    @SerializedName("similar_images")
    val similarImages: List<SimilarImages>? = null,

    @SerializedName("details")
    val details: Details
):ToRealmImp<RealmInsectIdentity>{
    override fun toRealmObject(): RealmInsectIdentity {
        // If similar_images is missing, the realm object gets an empty realm list instead of null.
        return RealmInsectIdentity(
            id = this.id,
            name = this.name,
            probability = this.probability,
            similarImages = this.similarImages?.map { it.toRealmObject() }?.toRealmList() ?: realmListOf(),
            details = this.details.toRealmObject()
        )
    }

}
