/*
 * Gson fills this result from the JSON "classification" and "is_mushroom" fields; the mushroom
 * check reuses the IsPlant type.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import com.soltara.plantidentify.kindwise.IsPlant
import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("classification")
    val identityRecord: IdentityRecord,
    @SerializedName("is_mushroom")
    val isMushroom: IsPlant
)
