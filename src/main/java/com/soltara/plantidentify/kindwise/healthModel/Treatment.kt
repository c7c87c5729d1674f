/*
 * Carries Gson-parsed treatment advice as three nullable string lists and turns it into a
 * RealmTreatment for storage through toRealmObject.
 */
package com.soltara.plantidentify.kindwise.healthModel

import com.soltara.plantidentify.kindwise.ToRealmImp
import com.soltara.plantidentify.kindwise.toRealmList
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf

data class Treatment(
    @SerializedName("biological")
    val biological: List<String>?,
    @SerializedName("chemical")
    val chemical: List<String>?,
    @SerializedName("prevention")
    val prevention: List<String>?
):ToRealmImp<RealmTreatment>{
    override fun toRealmObject(): RealmTreatment {
        // A null list, as when the JSON lacks chemical, skips toRealmList and falls back to an
        // empty RealmList for RealmTreatment's non-null property.
        return RealmTreatment(
            biological?.toRealmList() ?: realmListOf(),
            chemical?.toRealmList() ?: realmListOf(),
            prevention?.toRealmList() ?: realmListOf()

        )
    }
}
