/*
 * Stores an optional maximum and minimum watering value as a Realm object.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import io.realm.kotlin.types.RealmObject

open class RealmWatering(
    var max: Int? = null,

    var min: Int? = null
) : RealmObject {
    /**
     * Passes 0 positionally, so a no-argument instance starts with max 0 and min null.
     */
    constructor() : this(0)
}
