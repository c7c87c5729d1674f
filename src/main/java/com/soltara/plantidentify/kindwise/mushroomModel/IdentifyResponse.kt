/*
 * Describes the JSON returned by the identification endpoint of MushroomApiService, which Gson
 * fills through the @SerializedName keys.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import com.soltara.plantidentify.PlantResponse
import com.soltara.plantidentify.kindwise.Input
import com.google.gson.annotations.SerializedName

/**
 * Extends PlantResponse so it can be passed wherever that type is expected; created and completed
 * are read as Doubles, not parsed dates.
 */
data class IdentifyResponse(
    @SerializedName("access_token") val access_token: String,
    @SerializedName("model_version") val model_version: String,
    @SerializedName("custom_id") val custom_id: String,
    @SerializedName("input") val input: Input,
    @SerializedName("result") val result: Result,
    @SerializedName("status") val status: String,
    @SerializedName("sla_compliant_client") val sla_compliant_client: Boolean,
    @SerializedName("sla_compliant_system") val sla_compliant_system: Boolean,
    @SerializedName("created") val created: Double,
    @SerializedName("completed") val completed: Double,
) : PlantResponse()
