/*
 * Holds the disease details from a health-assessment response, bound from JSON by Gson, and
 * converts them into a RealmDiseaseDetails for storage. The nested treatment is converted by
 * Treatment's own method.
 */
package com.soltara.plantidentify.kindwise.healthModel

import com.soltara.plantidentify.kindwise.ToRealmImp
import com.soltara.plantidentify.kindwise.toRealmList
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf

data class Details(
    @SerializedName("local_name") val  localName: String,
    @SerializedName("description") val  description: String,
    @SerializedName("url") val  url: String,
    @SerializedName("treatment") val  treatment: Treatment?,
    @SerializedName("classification") val  classification: List<String>? = null,
    @SerializedName("common_names") val  commonNames: List<String>? = null,
    @SerializedName("cause") val  cause: String,
    @SerializedName("language") val  language: String,
    @SerializedName("entity_id") val  entity_id: String,
) : ToRealmImp<RealmDiseaseDetails> {
    override fun toRealmObject(): RealmDiseaseDetails {
        // Arguments are passed by position, so their order must match RealmDiseaseDetails'
        // constructor. A missing classification or list of common names becomes an empty Realm
        // list rather than null. A null treatment stays null.
        return RealmDiseaseDetails(
            localName,
            description,
            url,
            treatment?.toRealmObject(),
            classification?.toRealmList() ?: realmListOf(),
            commonNames?.toRealmList() ?: realmListOf(),
            cause,
            language,
            entity_id,
        )
    }
}
