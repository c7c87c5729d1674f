/*
 * Wraps a search reply as a PlantResponse subtype: the matched entities, whether that list was
 * trimmed, and the limit.
 */
package com.soltara.plantidentify.kindwise

import com.soltara.plantidentify.PlantResponse
import com.google.gson.annotations.SerializedName

open class SearchResponse (
    @SerializedName("entities")
    val entities: List<SearchEntity>,
    @SerializedName("entities_trimmed")
    val entitiesTrimmed: Boolean,
    @SerializedName("limit")
    val limit: Int
): PlantResponse()
