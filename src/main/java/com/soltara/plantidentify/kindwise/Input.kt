/*
 * Gson request model holding coordinates, a datetime string, a similar_images flag and an image
 * list that defaults to null when omitted.
 */
package com.soltara.plantidentify.kindwise

import com.google.gson.annotations.SerializedName

data class Input (
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("similar_images") val similar_images: Boolean,
    @SerializedName("images") val images: List<String>? = null,
    @SerializedName("datetime") val datetime: String
)
