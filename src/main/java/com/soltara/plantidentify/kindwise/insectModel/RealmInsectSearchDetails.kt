/*
 * Holds one insect search result for Realm storage and exposes it through the RealmPlanifyResult
 * accessors, so callers can read the name, taxonomy ranks and image paths in a shared shape. Rank
 * getters return an empty string when taxonomy or the rank is null, and image getters derive from
 * image and images.
 */
package com.soltara.plantidentify.kindwise.insectModel

import com.soltara.plantidentify.kindwise.RealmDescription
import com.soltara.plantidentify.kindwise.RealmImage
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.RealmTaxonomy
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

class RealmInsectSearchDetails(
    var name: String = "",
    var commonNames: RealmList<String> = realmListOf(),
    var taxonomy: RealmTaxonomy? = null,
    var url: String? = null,
    var description: RealmDescription? = null,
    var image: RealmImage? = null,
    var images: RealmList<RealmImage> = realmListOf(),
    var danger: RealmList<String> = realmListOf(),
    var dangerDescription: String? = null,
    var role: RealmList<String> = realmListOf(),
    var redList: String? = null,
    var language: String? = null,
    var entityId: String? = null
) : RealmPlanifyResult(), RealmObject {

    // Empty constructor required by Realm; starts with an empty red list value.
    constructor() : this(redList = "")

    override val listImgPath: RealmList<String>
        get() {
            // Builds a fresh list on each read, with the main image first and then each entry of
            // images. Null values become "" so positions are kept; with image null and two gallery
            // images, the list has three entries, the first "".
            var imageListNew = realmListOf<String>()
            imageListNew.add(image?.value ?: "")

            imageListNew.addAll(images.map { it?.value ?: "" })

            return imageListNew
        }

    override val realmName: String
        get() {
            return name ?: ""
        }

    override val realmKingdom: String
        get() {
            return taxonomy?.kingdom?:""
        }

    override val realmPhylum: String
        get() {
            return taxonomy?.phylum?:""
        }

    override val realmTaxClass: String
        get() {
            return taxonomy?.taxClass?:""
        }

    override val realmOrder: String
        get() {
            return taxonomy?.order?:""
        }

    override val realmFamily: String
        get() {
            return taxonomy?.family?:""
        }

    override val realmGenus: String
        get() {
            return taxonomy?.genus?:""
        }

    override var resultAvatar: String?
        get() {
            return image?.value
        }
        set(path) {}

    override val wallImageUrl: String?
        get() {
            // Prefers the first gallery image over the main one; a null first gallery value yields
            // null instead of falling back to image.
            return if (images.isNotEmpty()) images.firstOrNull()?.value else image?.value
        }

}
