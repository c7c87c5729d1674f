/*
 * Holds the plant suggestions that Gson parses from the JSON "suggestions" field, and builds a
 * RealmIdentityRecord by converting each suggestion with its own toRealmObject. Equality and
 * hashing depend only on the suggestion list.
 */
package com.soltara.plantidentify.kindwise.identifyModel

import com.soltara.plantidentify.kindwise.ToRealmImp
import com.soltara.plantidentify.kindwise.toRealmList
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf

data class IdentityRecord(
    @SerializedName("suggestions")
    val suggestions: List<PlantIdentity>
) : ToRealmImp<RealmIdentityRecord> {
    override fun toString(): String {
        return "IdentityRecord(suggestions=$suggestions)"
    }

    override fun toRealmObject(): RealmIdentityRecord {
        // Gson may leave the list null despite the declared type
        val realmPlantIdentities = suggestions?.map { it.toRealmObject() }?.toRealmList() ?: realmListOf()
        return RealmIdentityRecord(
            suggestions = realmPlantIdentities
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentityRecord) return false
        if (suggestions != other.suggestions) return false
        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, which stays consistent with equals, where two null lists
        // compare equal.
        return suggestions?.hashCode() ?: 0
    }
}
