/*
 * Gson model holding a probability, its threshold and a binary yes/no result.
 */
package com.soltara.plantidentify.kindwise

import com.google.gson.annotations.SerializedName

data class IsPlant (
    @SerializedName("probability") val probability: Double,
    @SerializedName("threshold") val threshold: Double,
    @SerializedName("binary") val binary: Boolean
)
