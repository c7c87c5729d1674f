/*
 * Maps one stored disease onto the RealmPlanifyResult members by reading its own fields and the
 * optional details object. Absent values become an empty string, an empty list or 0f, and
 * resultAvatar reads and writes inputImgPath directly.
 */
package com.soltara.plantidentify.kindwise.healthModel

import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.RealmSimilarImages
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * One disease found by a health assessment, with its similar images and details.
 */
open class RealmPlantDisease(
    var id: String? = null,
    var name: String? = null,
    var probability: Double? = null,
    var inputImgPath: String? = null,
    var similarImages: RealmList<RealmSimilarImages> = realmListOf(),
    var details: RealmDiseaseDetails? = null
) : RealmPlanifyResult(), RealmObject {

    // No-argument constructor used when Realm creates instances; starts with an empty name.
    constructor() : this(name = "")

    /**
     * Holds only the similar-image URLs, in list order with nulls kept. For example, two images
     * where the second has no URL give [url1, null].
     */
    override val listImgPath: List<String?>
        get() = realmListOf<String?>().apply { addAll(similarImages.map { it.url }) }

    override val realmCommonNames: RealmList<String>
        get() = details?.commonNames ?: realmListOf()
    override val realmDes: String
        get() = details?.description ?: ""
    override val realmName: String
        get() = name ?: ""
    /**
     * A null probability reads as 0f, the same as a zero score.
     */
    override val realmProb: Float
        get() = probability?.toFloat() ?: 0f
    override var resultAvatar: String?
        get() = inputImgPath
        set(path) {
            inputImgPath = path
        }
    /**
     * Null when there are no similar images.
     */
    override val wallImageUrl: String?
        get() = similarImages.firstOrNull()?.url
    override val wikiLink: String
        get() = details?.url ?: ""
}
