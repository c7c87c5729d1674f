/*
 * Holds a reusable reference to the description property of RealmMushroomIdentityDetails.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

internal val RealmMushroomIdentityDetailsFieldDescription = RealmMushroomIdentityDetails::description
