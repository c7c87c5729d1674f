/*
 * Mushroom edibility grades, each paired with a lowercase serializeName, which may contain spaces.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

enum class Edibility(val serializeName:String) {
    CHOICE("choice"),
    EDIBLE("edible"),
    EDIBLE_WHEN_COOKED("edible when cooked"),
    CAUTION("caution"),
    MEDICINAL("medicinal"),
    INEDIBLE("inedible"),
    POISONOUS("poisonous"),
    DEADLY("deadly")
}
