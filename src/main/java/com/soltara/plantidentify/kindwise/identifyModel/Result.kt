/*
 * Gson model of one result, which reads JSON "classification" into identityRecord and "is_plant"
 * into isPlant.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import com.soltara.plantidentify.kindwise.IsPlant
import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("classification")
    val identityRecord: IdentityRecord, 
    @SerializedName("is_plant")
    val isPlant: IsPlant, 
)
