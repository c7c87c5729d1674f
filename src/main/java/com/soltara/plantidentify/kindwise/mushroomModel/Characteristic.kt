/*
 * Mushroom traits that Gson reads from JSON keys containing spaces, such as "spore print color",
 * and that convert into a RealmCharacteristic for storage.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import com.soltara.plantidentify.kindwise.ToRealmImp
import com.google.gson.annotations.SerializedName

data class Characteristic(
    @SerializedName("hymenium type") val hymeniumType: String? = null,
    @SerializedName("stipe character") val stipeCharacter: String? = null,
    @SerializedName("spore print color") val sporePrintColor: String? = null,
    @SerializedName("mushroom cap shape") val mushroomCapShape: String? = null,
    @SerializedName("hymenium attachment") val hymeniumAttachment: String? = null,
    @SerializedName("mushroom ecological type") val mushroomEcologicalType: String? = null
):ToRealmImp<RealmCharacteristic>{
    /**
     * Each missing trait becomes an empty string through orEmpty, so only non-null strings are
     * passed; for example, a null sporePrintColor is passed as "". The arguments are positional,
     * so their order must match RealmCharacteristic's constructor.
     */
    override fun toRealmObject(): RealmCharacteristic {
        return RealmCharacteristic(
            hymeniumType.orEmpty(),
            stipeCharacter.orEmpty(),
            sporePrintColor.orEmpty(),
            mushroomCapShape.orEmpty(),
            hymeniumAttachment.orEmpty(),
            mushroomEcologicalType.orEmpty()
        )
    }
}
