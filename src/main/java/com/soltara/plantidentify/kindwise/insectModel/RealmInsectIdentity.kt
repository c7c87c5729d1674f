/*
 * Persists one insect identification result and adapts it to RealmPlanifyResult, deriving image
 * lists, wall image, avatar and taxonomy ranks from its own fields and nested details.
 */
package com.soltara.plantidentify.kindwise.insectModel

import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.RealmSimilarImages

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

open class RealmInsectIdentity(
    var id: String? = null,
    var name: String? = null,
    var inputImgPath: String? = null,
    var probability: Double? = null,
    var similarImages: RealmList<RealmSimilarImages> = realmListOf(),
    var details: RealmInsectIdentityDetails? = null
) : RealmPlanifyResult(), RealmObject {

    /**
     * Realm needs a no-argument constructor; this one starts name as an empty string instead of
     * null.
     */
    constructor() : this(name = "")

    // Main image first, followed by the similar images and the detail images.
    override val listImgPath: RealmList<String?>
        get() {
            // A fresh unmanaged list is built on every read, so edits to it are not stored.
            val data = realmListOf<String?>()
            data.clear()
            data.addAll(similarImages.map { it.url })
            data.addAll((details?.images?.map { it.value }) ?: listOf())
            // Index 0 is always taken, even by null when details or its image is missing; 2
            // similar plus 3 detail images give 6 entries.
            data.add(0, details?.image?.value)
            return data
        }

    override val wallImageUrl: String?
        get() {
            return details?.image?.value
        }

    /**
     * Reads and writes go straight through to inputImgPath.
     */
    override var resultAvatar: String?
        get() {
            return inputImgPath
        }
        set(path) {
            inputImgPath = path
        }

    /**
     * This and the following ranks give an empty string when details or taxonomy is null.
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

    override val realmName: String
        get() = name ?: ""
}
