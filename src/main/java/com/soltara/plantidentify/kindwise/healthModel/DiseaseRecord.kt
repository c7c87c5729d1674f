/*
 * Wraps the suggestions list of a health assessment and converts it into a RealmDiseaseRecord,
 * keeping the suggestions in their original order.
 */
package com.soltara.plantidentify.kindwise.healthModel

import com.soltara.plantidentify.kindwise.ToRealmImp
import com.soltara.plantidentify.kindwise.toRealmList
import com.google.gson.annotations.SerializedName

data class DiseaseRecord(
    @SerializedName("suggestions") val suggestions: List<PlantDisease>,
):ToRealmImp<RealmDiseaseRecord> {
    override fun toRealmObject(): RealmDiseaseRecord {
        // Each suggestion converts itself first, so its details and images are built before the
        // record wraps them.
        val list = suggestions.map { it.toRealmObject() }
        return RealmDiseaseRecord(
            list.toRealmList(),
        )
    }
}
