/*
 * Holds one insect's knowledge-base details, parsed by Gson from the JSON keys named in the
 * annotations, and turns them into a RealmInsectIdentityDetails for storage through the ToRealmImp
 * contract. Nested taxonomy, description and image objects convert themselves or stay null.
 * Optional lists become empty Realm lists rather than null.
 */
package com.soltara.plantidentify.kindwise.insectModel

import com.soltara.plantidentify.kindwise.Description
import com.soltara.plantidentify.kindwise.Image
import com.soltara.plantidentify.kindwise.RealmImage
import com.soltara.plantidentify.kindwise.Taxonomy
import com.soltara.plantidentify.kindwise.ToRealmImp
import com.soltara.plantidentify.kindwise.toRealmList
import com.google.gson.annotations.SerializedName

import io.realm.kotlin.ext.realmListOf

data class Details(
    @SerializedName("common_names")
    val commonNames: List<String>? = null,
    @SerializedName("taxonomy")
    val taxonomy: Taxonomy?,
    @SerializedName("url")
    val url: String,
    @SerializedName("description")
    val description: Description?,
    @SerializedName("image")
    val image: Image?,
    @SerializedName("images")
    val images: List<Image>? = null,
    @SerializedName("danger")
    val danger: List<String>? = null,
    @SerializedName("danger_description")
    val dangerDescription: String? = null,
    @SerializedName("role")
    val role: List<String>? = null,
    @SerializedName("red_list")
    val redList: String? = null,

    @SerializedName("language")
    val language: String,
    @SerializedName("entity_id")
    val entityId: String,
) : ToRealmImp<RealmInsectIdentityDetails> {
    override fun toRealmObject(): RealmInsectIdentityDetails {
        // Arguments are passed by position, so their order must match the
        // RealmInsectIdentityDetails constructor. language and entityId are not passed in. Each
        // list maps null to an empty Realm list, so a reply with no role key yields an empty role
        // list.
        return RealmInsectIdentityDetails(
            commonNames?.map { it }?.toRealmList() ?: realmListOf<String>(),
            taxonomy?.toRealmObject(),
            url,
            description?.toRealmObject(),
            image?.toRealmObject(),
            images?.map { it.toRealmObject() }?.toRealmList() ?: realmListOf<RealmImage>(),
            danger?.toRealmList() ?: realmListOf<String>(),
            dangerDescription,
            role?.toRealmList() ?: realmListOf<String>(),
            redList
        )
    }
}
