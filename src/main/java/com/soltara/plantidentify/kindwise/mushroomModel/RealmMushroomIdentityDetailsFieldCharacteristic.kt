/*
 * Holds a reusable reference to the characteristic property of RealmMushroomIdentityDetails.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

internal val RealmMushroomIdentityDetailsFieldCharacteristic = RealmMushroomIdentityDetails::characteristic
