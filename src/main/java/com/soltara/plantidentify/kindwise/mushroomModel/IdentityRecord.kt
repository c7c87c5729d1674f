/*
 * Wraps an identification's suggestions and turns each one into its Realm form inside a
 * RealmMushroomIdentityRecord.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import com.soltara.plantidentify.kindwise.ToRealmImp
import com.soltara.plantidentify.kindwise.toRealmList
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf

data class IdentityRecord(
    @SerializedName("suggestions")
    val suggestions: List<MushroomIdentity>
)  : ToRealmImp<RealmMushroomIdentityRecord> {
    override fun toRealmObject(): RealmMushroomIdentityRecord {
        // Gson can leave the list null despite its type, so a null list stores an empty RealmList.
        return RealmMushroomIdentityRecord(
            suggestions?.map { it.toRealmObject() }?.toRealmList() ?: realmListOf()
        )
    }
}
