package com.soltara.plantidentify.kindwise

import io.realm.kotlin.types.RealmObject

/**
 * Realm-stored similar image of a result, built by SimilarImages.toRealmObject().
 */
class RealmSimilarImages(
    var id: String? = null,
    var url: String? = null,
    var licenseName: String? = null,
    var licenseUrl: String? = null,
    var citation: String? = null,
    var similarity: Double? = null,
    var urlSmall: String? = null,
) : RealmObject {
    // Used by Realm to create new instances.
    constructor() : this("")
}
