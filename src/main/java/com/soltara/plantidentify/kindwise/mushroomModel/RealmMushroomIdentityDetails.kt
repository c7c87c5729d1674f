/*
 * Persists the details of one identified mushroom as a Realm object, covering its names, taxonomy,
 * description, images, edibility, psychoactive flag, characteristics, language and entity id.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import com.soltara.plantidentify.kindwise.RealmDescription
import com.soltara.plantidentify.kindwise.RealmImage
import com.soltara.plantidentify.kindwise.RealmTaxonomy
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Every property has a default, so an instance starts with empty lists, null references, false
 * psychoactive, empty url and entityId, and language "en".
 */
class RealmMushroomIdentityDetails(
    var commonNames: RealmList<String> = realmListOf(),

    var taxonomy: RealmTaxonomy? = null,

    var url: String = "",

    var description: RealmDescription? = null,

    var image: RealmImage? = null,

    var images: RealmList<RealmImage> = realmListOf(),

    var edibility: String? = null,

    var psychoactive: Boolean = false,

    var characteristic: RealmCharacteristic? = null,

    var language: String = "en",

    var entityId: String = ""
) : RealmObject {

    // Empty constructor used by Realm to create instances
    constructor() : this(language = "en")
}
