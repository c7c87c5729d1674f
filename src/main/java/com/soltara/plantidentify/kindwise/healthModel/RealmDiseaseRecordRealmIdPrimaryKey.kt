/*
 * Refers to realmId, the same property that RealmDiseaseRecordRealmIdField references.
 */
package com.soltara.plantidentify.kindwise.healthModel

internal val RealmDiseaseRecordRealmIdPrimaryKey = RealmDiseaseRecord::realmId
