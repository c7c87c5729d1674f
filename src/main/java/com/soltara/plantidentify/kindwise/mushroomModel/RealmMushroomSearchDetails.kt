/*
 * Realm-persisted mushroom identification result that holds name, taxonomy, description, images,
 * edibility and characteristic data as mutable fields. It exposes them through the overridden
 * RealmPlanifyResult properties, so callers can read it like any other result type. Those getters
 * turn absent nested objects into empty strings or null.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import com.soltara.plantidentify.kindwise.RealmDescription
import com.soltara.plantidentify.kindwise.RealmImage
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.RealmTaxonomy

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

open class RealmMushroomSearchDetails(
    name: String = "", commonNames: RealmList<String> = realmListOf(),
    taxonomy: RealmTaxonomy? = null, url: String = "",
    description: RealmDescription? = null, image: RealmImage? = null,
    images: RealmList<RealmImage> = realmListOf(),
    edibility: String? = null, psychoactive: Boolean = false,
    characteristic: RealmCharacteristic? = null, language: String = "en", entityId: String = ""
) :
    RealmPlanifyResult(), RealmObject {

    var name: String = name

    var commonNames: RealmList<String> = commonNames

    var taxonomy: RealmTaxonomy? = taxonomy

    var url: String = url

    var description: RealmDescription? = description

    var image: RealmImage? = image

    var images: RealmList<RealmImage> = images

    var edibility: String? = edibility

    var psychoactive: Boolean = psychoactive

    var characteristic: RealmCharacteristic? = characteristic

    var language: String = language

    var entityId: String = entityId

    /**
     * Realm Kotlin needs a no-argument constructor to create managed instances; every field keeps
     * its default.
     */
    constructor() : this(language = "en")

    /**
     * Assignments are discarded, so the avatar always mirrors image's value, or null when image is
     * absent.
     */
    override var resultAvatar: String?
        get() = image?.value ?: null
        set(path) {}
    override val listImgPath: RealmList<String>
        get() {
            // The single image always comes first, then each entry of images, with missing values
            // as "". For example, a null image plus two images gives three entries, the first of
            // them "".
            val images = realmListOf<String>()
            images.add(image?.value ?: "")
            images.addAll(this.images.map { it?.value ?: "" })
            return images
        }
    /**
     * The first entry of images wins. If that entry's value is null, the result is null rather
     * than image; image is used only when images is empty.
     */
    override val wallImageUrl: String?
        get() = if (images.isNotEmpty() == true) images.first()?.value ?: null else image?.value

    override val realmName: String
        get() = name ?: ""
    override val realmCommonNames: RealmList<String>
        get() = commonNames
    /**
     * When taxonomy is absent, every taxonomy getter returns "" rather than null.
     */
    override val realmFamily: String
        get() = taxonomy?.family ?: ""
    override val realmGenus: String
        get() = taxonomy?.genus ?: ""
    override val realmKingdom: String
        get() = taxonomy?.kingdom ?: ""
    override val realmOrder: String
        get() = taxonomy?.order ?: ""
    override val realmPhylum: String
        get() = taxonomy?.phylum ?: ""
    override val realmTaxClass: String
        get() = taxonomy?.taxClass ?: ""
    override val realmDes: String
        get() = description?.value ?: ""
    override val realmEdibility: String?
        get() = edibility
    override val psycho: Boolean?
        get() = psychoactive
    override val wikiLink: String
        get() = url
    override val char: RealmCharacteristic?
        get() = characteristic


}
