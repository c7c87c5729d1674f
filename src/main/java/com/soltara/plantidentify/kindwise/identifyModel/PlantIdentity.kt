/*
 * Models one suggestion parsed by Gson: id, name, probability, optional similar images and
 * details. toRealmObject copies the plain fields into a RealmPlantIdentity and delegates each
 * similar image and the details to their own toRealmObject. Equality and hashing cover all five
 * fields.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import com.soltara.plantidentify.kindwise.SimilarImages
import com.soltara.plantidentify.kindwise.ToRealmImp
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList

data class PlantIdentity(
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
):ToRealmImp<RealmPlantIdentity> {
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + probability.hashCode()
        // A null similarImages list adds 0 here, while an empty list adds its own list hash.
        result = 31 * result + (similarImages?.hashCode() ?: 0)
        result = 31 * result + details.hashCode()
        return result
    }

    override fun toRealmObject(): RealmPlantIdentity {
        return RealmPlantIdentity(
            id = this.id,
            name = this.name,
            probability = this.probability,
            similarImages = this.similarImages?.map { it.toRealmObject() }?.toRealmList() ?: realmListOf(),
            details = this.details.toRealmObject()
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlantIdentity) return false

        if (id != other.id) return false
        if (name != other.name) return false
        // Probability is compared with compareTo rather than with the != operator used for the
        // other fields.
        if (probability.compareTo(other.probability) != 0) return false
        if (similarImages != other.similarImages) return false
        if (details != other.details) return false

        return true
    }

}
