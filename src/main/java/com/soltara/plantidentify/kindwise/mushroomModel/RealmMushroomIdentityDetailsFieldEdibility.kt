/*
 * Holds a reusable reference to the edibility property of RealmMushroomIdentityDetails.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

internal val RealmMushroomIdentityDetailsFieldEdibility = RealmMushroomIdentityDetails::edibility
