/*
 * Holds a boolean health verdict together with the threshold and probability values reported with
 * it.
 */
package com.soltara.plantidentify.kindwise.healthModel

import com.google.gson.annotations.SerializedName

data class IsHealthy(
    @SerializedName("binary") val binary: Boolean,
    @SerializedName("threshold") val threshold: Double,
    @SerializedName("probability") val probability: Double,
)
