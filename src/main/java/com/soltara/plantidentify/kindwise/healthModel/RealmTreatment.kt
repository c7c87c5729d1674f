package com.soltara.plantidentify.kindwise.healthModel

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

// The Realm compiler plugin generates the companion schema, the managed accessors, equals, hashCode and toString.
class RealmTreatment(biological: RealmList<String> = realmListOf(),chemical: RealmList<String> = realmListOf(),prevention: RealmList<String> = realmListOf()): RealmObject {

    // No-arg constructor used by Realm to create instances
    constructor() : this(realmListOf())

    /**
     * Defaults to empty lists so the class can be built with no arguments; these lists are never
     * null.
     */
    var biological: RealmList<String> = biological

    var chemical: RealmList<String> = chemical

    var prevention: RealmList<String> = prevention
}
