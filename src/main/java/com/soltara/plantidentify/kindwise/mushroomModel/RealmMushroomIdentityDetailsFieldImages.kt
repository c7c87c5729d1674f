/*
 * Holds a reusable reference to the images property of RealmMushroomIdentityDetails.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

internal val RealmMushroomIdentityDetailsFieldImages = RealmMushroomIdentityDetails::images
