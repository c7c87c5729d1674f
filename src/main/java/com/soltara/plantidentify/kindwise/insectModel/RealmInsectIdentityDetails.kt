/*
 * Stores insect identification details as a Realm object: names, taxonomy, description, images,
 * danger and role lists, red-list status, language and entity id. Realm uses the no-argument
 * primary constructor, while the secondary constructor calls it and then assigns every field.
 */
package com.soltara.plantidentify.kindwise.insectModel

import com.soltara.plantidentify.kindwise.RealmDescription
import com.soltara.plantidentify.kindwise.RealmImage
import com.soltara.plantidentify.kindwise.RealmTaxonomy
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

class RealmInsectIdentityDetails() : RealmObject {

    var commonNames: RealmList<String> = realmListOf()
    var taxonomy: RealmTaxonomy? = null
    var url: String? = null
    var description: RealmDescription? = null
    var image: RealmImage? = null
    var images: RealmList<RealmImage> = realmListOf()
    var danger: RealmList<String> = realmListOf()
    var dangerDescription: String? = null
    var role: RealmList<String> = realmListOf()
    /**
     * Objects made with the no-argument constructor start with an empty string here, but the
     * secondary constructor sets null unless a value is passed.
     */
    var redList: String? = ""
    var language: String? = null
    var entityId: String? = null

    constructor(
        commonNames: RealmList<String> = realmListOf(),
        taxonomy: RealmTaxonomy? = null,
        url: String? = null,
        description: RealmDescription? = null,
        image: RealmImage? = null,
        images: RealmList<RealmImage> = realmListOf(),
        danger: RealmList<String> = realmListOf(),
        dangerDescription: String? = null,
        role: RealmList<String> = realmListOf(),
        redList: String? = null,
        language: String? = null,
        entityId: String? = null
    ) : this() {
        // These assignments run after this() applies the property initializers, so each parameter,
        // defaults included, replaces the initial value.
        this.commonNames = commonNames
        this.taxonomy = taxonomy
        this.url = url
        this.description = description
        this.image = image
        this.images = images
        this.danger = danger
        this.dangerDescription = dangerDescription
        this.role = role
        this.redList = redList
        this.language = language
        this.entityId = entityId
    }
}
