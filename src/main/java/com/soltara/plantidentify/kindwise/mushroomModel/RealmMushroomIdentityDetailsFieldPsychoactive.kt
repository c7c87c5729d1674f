/*
 * Holds a reusable reference to the psychoactive property of RealmMushroomIdentityDetails.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

internal val RealmMushroomIdentityDetailsFieldPsychoactive = RealmMushroomIdentityDetails::psychoactive
