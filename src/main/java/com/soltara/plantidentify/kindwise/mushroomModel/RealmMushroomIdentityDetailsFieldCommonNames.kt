/*
 * Holds a reusable reference to the commonNames property of RealmMushroomIdentityDetails.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

internal val RealmMushroomIdentityDetailsFieldCommonNames = RealmMushroomIdentityDetails::commonNames
