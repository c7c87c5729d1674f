/*
 * Holds one similar-image record parsed by Gson and turns it into its Realm counterpart for
 * storage, copying each field unchanged through ToRealmImp.
 */
package com.soltara.plantidentify.kindwise

import com.google.gson.annotations.SerializedName

data class SimilarImages(
    @SerializedName("id")
    val id: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("license_name")
    val licenseName: String,
    @SerializedName("license_url")
    val licenseUrl: String,
    @SerializedName("citation")
    val citation: String,
    @SerializedName("similarity")
    val similarity: Double,
    @SerializedName("url_small")
    val urlSmall: String
) : ToRealmImp<RealmSimilarImages> {
    override fun toRealmObject(): RealmSimilarImages {
        // Fields are passed by name one-to-one, so a field added here must also be added to
        // RealmSimilarImages, or it is not stored.
        return RealmSimilarImages(
            id = id,
            url = url,
            licenseName = licenseName,
            licenseUrl = licenseUrl,
            citation = citation,
            similarity = similarity,
            urlSmall = urlSmall
        )
    }
}
