/*
 * Pairs an insect classification record with the is_insect JSON field, which is read into the
 * IsPlant type.
 */
package com.soltara.plantidentify.kindwise.insectModel

import com.soltara.plantidentify.kindwise.IsPlant
import com.google.gson.annotations.SerializedName

data class Result (
	@SerializedName("classification") val identityRecord : IdentityRecord,
	@SerializedName("is_insect") val isInsect : IsPlant
)
