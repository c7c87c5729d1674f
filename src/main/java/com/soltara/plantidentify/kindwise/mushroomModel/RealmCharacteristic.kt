/*
 * Stores six mushroom traits as mutable strings in a Realm-persisted object, each starting as an
 * empty string. The full constructor copies its arguments into the properties, and the no-argument
 * constructor passes an empty first value to it, so every trait ends up empty.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import io.realm.kotlin.types.RealmObject

class RealmCharacteristic : RealmObject {


    var hymeniumType: String = ""

    var stipeCharacter: String = ""

    var sporePrintColor: String = ""

    var mushroomCapShape: String = ""

    var hymeniumAttachment: String = ""

    var mushroomEcologicalType: String = ""


    /**
     * Every parameter defaults to an empty string, so callers can use named arguments for just the
     * traits they know and leave the rest empty.
     */
    constructor(
        hymeniumType: String = "",
        stipeCharacter: String = "",
        sporePrintColor: String = "",
        mushroomCapShape: String = "",
        hymeniumAttachment: String = "",
        mushroomEcologicalType: String = ""
    ) {
        this.hymeniumType = hymeniumType
        this.stipeCharacter = stipeCharacter
        this.sporePrintColor = sporePrintColor
        this.mushroomCapShape = mushroomCapShape
        this.hymeniumAttachment = hymeniumAttachment
        this.mushroomEcologicalType = mushroomEcologicalType
    }

    // Empty constructor needed by Realm to create instances
    constructor() : this("")
}
