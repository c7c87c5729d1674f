package com.soltara.plantidentify.kindwise

import io.realm.kotlin.types.RealmObject

/**
 * Realm-stored image; the no-arg constructor sets value to empty, not null.
 */
class RealmImage(
    var value: String? = null,
    var citation: String? = null,
    var licenseName: String? = null,
    var licenseUrl: String? = null,
) : RealmObject {
    // Used by Realm to create new instances.
    constructor() : this("")
}
