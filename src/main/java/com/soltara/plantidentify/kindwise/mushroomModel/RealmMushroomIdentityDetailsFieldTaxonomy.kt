/*
 * Holds a reusable reference to the taxonomy property of RealmMushroomIdentityDetails.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

internal val RealmMushroomIdentityDetailsFieldTaxonomy = RealmMushroomIdentityDetails::taxonomy
