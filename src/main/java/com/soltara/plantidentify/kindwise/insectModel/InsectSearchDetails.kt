/*
 * Holds the knowledge-base record for one insect, parsed from snake_case JSON keys by Gson, and
 * converts it into a RealmInsectSearchDetails for storage. During conversion, optional string and
 * image lists that are null become empty realm lists. Nullable nested objects (taxonomy,
 * description, image) are converted only when present and otherwise stay null. The class also
 * subclasses PlantResponse.
 */
package com.soltara.plantidentify.kindwise.insectModel

import com.soltara.plantidentify.PlantResponse
import com.soltara.plantidentify.kindwise.Description
import com.soltara.plantidentify.kindwise.Image
import com.soltara.plantidentify.kindwise.Taxonomy
import com.soltara.plantidentify.kindwise.ToRealmImp
import com.soltara.plantidentify.kindwise.toRealmList
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf

/**
 * The JSON keys for the optional detail fields are the same names listed in SearchDetailParams.
 */
data class InsectSearchDetails(
    @SerializedName("name") val name: String,
    @SerializedName("common_names") val commonNames: List<String>? = null,
    @SerializedName("taxonomy") val taxonomy: Taxonomy?,
    @SerializedName("url") val url: String,
    @SerializedName("description") val description: Description?,
    @SerializedName("image") val image: Image?,
    @SerializedName("images") val images: List<Image>? = null,
    @SerializedName("danger") val danger: List<String>? = null,
    @SerializedName("danger_description") val dangerDescription: String? = null,
    @SerializedName("role") val role: List<String>? = null,
    @SerializedName("red_list") val redList: String? = null,
    @SerializedName("language") val language: String,
    @SerializedName("entity_id") val entityId: String
):PlantResponse(),ToRealmImp<RealmInsectSearchDetails> {

    // language and entityId keep the realm object's defaults
    override fun toRealmObject(): RealmInsectSearchDetails {
        // The arguments are positional, so they must follow the parameter order of the
        // RealmInsectSearchDetails constructor. Several neighbours share a type (name and url are
        // String, dangerDescription and redList are String?), so a reorder there would still
        // compile but would swap the values silently.
        return RealmInsectSearchDetails(
            this.name,
            this.commonNames?.map { it }?.toRealmList() ?: realmListOf(),
            this.taxonomy?.toRealmObject(),
            this.url,
            this.description?.toRealmObject(),
            this.image?.toRealmObject(),
            this.images?.map { it.toRealmObject() }?.toRealmList() ?: realmListOf(),
            this.danger?.toRealmList() ?: realmListOf(),
            this.dangerDescription,
            this.role?.toRealmList() ?: realmListOf(),
            this.redList
        )
    }
}
