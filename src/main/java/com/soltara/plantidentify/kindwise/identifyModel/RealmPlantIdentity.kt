/*
 * Maps one stored identification suggestion onto the RealmPlanifyResult members by reading through
 * the optional details object and its nested image, description and taxonomy parts. Each chain
 * uses safe calls and falls back to an empty string, or to an empty RealmList for common names.
 * Among these getters, only wallImageUrl, resultAvatar and the entries of listImgPath can be null.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.RealmSimilarImages
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * One suggestion of a plant identification. The getters turn missing details into empty strings.
 */
open class RealmPlantIdentity(
    var id: String? = null,
    var name: String? = null,
    var inputImgPath: String? = null,
    var probability: Double? = null,
    var similarImages: RealmList<RealmSimilarImages> = realmListOf(),
    var details: RealmIdentityDetails? = null
) : RealmPlanifyResult(), RealmObject {

    // No-argument constructor used when Realm creates instances; starts with an empty name.
    constructor() : this(name = "")

    // Main image first, followed by the similar images.
    override val listImgPath: List<String?>
        get() = realmListOf<String?>(details?.image?.value).apply { addAll(similarImages.map { it.url }) }

    override val realmCommonNames: RealmList<String>
        get() = details?.commonNames ?: realmListOf()
    override val realmDes: String
        get() = details?.description?.value ?: ""
    override val realmName: String
        get() = name ?: ""
    /**
     * The Double is narrowed to a Float, so 0.8734 becomes 0.8734f. A missing probability reads as
     * 0f.
     */
    override val realmProb: Float
        get() = probability?.toFloat() ?: 0f
    /**
     * In each taxonomy getter, a null details, taxonomy or rank gives "", so an unknown rank and a
     * missing taxonomy look the same.
     */
    override val realmKingdom: String
        get() = details?.taxonomy?.kingdom ?: ""
    override val realmPhylum: String
        get() = details?.taxonomy?.phylum ?: ""
    override val realmTaxClass: String
        get() = details?.taxonomy?.taxClass ?: ""
    override val realmOrder: String
        get() = details?.taxonomy?.order ?: ""
    override val realmFamily: String
        get() = details?.taxonomy?.family ?: ""
    override val realmGenus: String
        get() = details?.taxonomy?.genus ?: ""
    override var resultAvatar: String?
        get() = inputImgPath
        set(path) {
            inputImgPath = path
        }
    /**
     * This is the same URL as the first entry of listImgPath. It is null when details or its image
     * is absent.
     */
    override val wallImageUrl: String?
        get() = details?.image?.value
    override val wikiLink: String
        get() = details?.url ?: ""
}
