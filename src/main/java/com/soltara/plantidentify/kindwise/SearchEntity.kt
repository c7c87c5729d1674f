/*
 * Models one match from a search reply; Gson fills each field from the snake_case JSON key named
 * in its SerializedName annotation.
 */
package com.soltara.plantidentify.kindwise

import com.google.gson.annotations.SerializedName

open class SearchEntity(
    @SerializedName("matched_in")
    val matchedIn: String = "",
    @SerializedName("matched_in_type")
    val matchedInType: String = "",
    @SerializedName("access_token")
    val accessToken: String = "",
    @SerializedName("match_position")
    val matchPosition: Int = 0,
    @SerializedName("match_length")
    val matchLength: Int = 0,
    @SerializedName("entity_name")
    val entityName: String = "",
    @SerializedName("thumbnail")
    val thumbNailBase64: String? = "",
) {
    /**
     * NativeAd takes every default, so it is an empty SearchEntity that can sit in a
     * List<SearchEntity> beside parsed matches.
     */
    class NativeAd() : SearchEntity()
}
