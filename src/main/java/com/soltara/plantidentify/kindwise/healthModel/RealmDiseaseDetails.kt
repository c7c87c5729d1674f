package com.soltara.plantidentify.kindwise.healthModel

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Text fields and treatment may stay null, but classification and commonNames always start as
 * empty lists, never null.
 */
open class RealmDiseaseDetails(
    var localName: String? = null,
    var description: String? = null,
    var url: String? = null,
    var treatment: RealmTreatment? = null,
    var classification: RealmList<String> = realmListOf(),
    var commonNames: RealmList<String> = realmListOf(),
    var cause: String? = null,
    var language: String? = null,
    var entity_id: String? = null
) : RealmObject {

    // No-arg constructor used by Realm to create instances; starts with an empty entity id.
    constructor() : this(entity_id = "")
}
