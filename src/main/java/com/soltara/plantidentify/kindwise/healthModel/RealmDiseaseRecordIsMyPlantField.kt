/*
 * Exposes the isMyPlant property of RealmDiseaseRecord as a reusable property reference.
 */
package com.soltara.plantidentify.kindwise.healthModel

internal val RealmDiseaseRecordIsMyPlantField = RealmDiseaseRecord::isMyPlant
