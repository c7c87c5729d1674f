package com.soltara.plantidentify.kindwise

import io.realm.kotlin.types.RealmObject

/**
 * Realm-stored description text with its source, built by Description.toRealmObject().
 */
class RealmDescription(
    var value: String? = null,
    var citation: String? = null,
    var licenseName: String? = null,
    var licenseUrl: String? = null,
) : RealmObject {
    // Used by Realm to create new instances.
    constructor() : this("")
}
