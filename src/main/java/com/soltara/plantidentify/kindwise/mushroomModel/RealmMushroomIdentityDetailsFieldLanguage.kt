/*
 * Holds a reusable reference to the language property of RealmMushroomIdentityDetails.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

internal val RealmMushroomIdentityDetailsFieldLanguage = RealmMushroomIdentityDetails::language
