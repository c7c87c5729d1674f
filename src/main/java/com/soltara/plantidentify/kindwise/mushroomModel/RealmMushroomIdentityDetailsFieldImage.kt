/*
 * Holds a reusable reference to the image property of RealmMushroomIdentityDetails.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

internal val RealmMushroomIdentityDetailsFieldImage = RealmMushroomIdentityDetails::image
