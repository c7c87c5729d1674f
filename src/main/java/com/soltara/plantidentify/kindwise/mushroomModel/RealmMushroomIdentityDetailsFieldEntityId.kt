/*
 * Holds a reusable reference to the entityId property of RealmMushroomIdentityDetails.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

internal val RealmMushroomIdentityDetailsFieldEntityId = RealmMushroomIdentityDetails::entityId
