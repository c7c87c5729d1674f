/*
 * Holds one Gson-parsed health result, mapping the snake_case JSON keys is_healthy, is_plant and
 * disease onto Kotlin properties.
 */
package com.soltara.plantidentify.kindwise.healthModel

import com.soltara.plantidentify.kindwise.IsPlant
import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("is_healthy")
    val isHealthy: IsHealthy,
    @SerializedName("is_plant")
    val isPlant: IsPlant,
    @SerializedName("disease")
    val diseaseRecord: DiseaseRecord
)
