/*
 * Holds a reusable reference to the url property of RealmMushroomIdentityDetails.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

internal val RealmMushroomIdentityDetailsFieldUrl = RealmMushroomIdentityDetails::url
