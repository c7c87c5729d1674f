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

    override fun getListImgPath(): RealmList<String> {
        var imageListNew = realmListOf<String>()
        // The cover always takes slot 0, even when absent, so the list always holds images.size +
        // 1 entries. For example, no cover and two images gives ["", a, b].
        imageListNew.add(image?.value ?: "")

        imageListNew.addAll(images.map { it?.value ?: "" })

        return imageListNew
    }

    override fun getRealmName(): String {
        return name ?: ""
    }

    /**
     * A missing taxonomy or rank yields "" rather than null, as in the other rank getters.
     */
    override fun getRealmKingdom(): String {
        return taxonomy?.kingdom?:""
    }

    override fun getRealmPhylum(): String {
        return taxonomy?.phylum?:""
    }

    override fun getRealmTaxClass(): String {
        return taxonomy?.taxClass?:""
    }

    override fun getRealmOrder(): String {
        return taxonomy?.order?:""
    }

    override fun getRealmFamily(): String {
        return taxonomy?.family?:""
    }

    override fun getRealmGenus(): String {
        return taxonomy?.genus?:""
    }

    override fun getResultAvatar(): String? {
        return image?.value
    }

    override fun getWallImageUrl(): String? {
        // The first gallery image wins over the cover even when its value is null. The cover is
        // used only when the gallery is empty.
        return if (images.isNotEmpty()) images.firstOrNull()?.value else image?.value
    }

}
